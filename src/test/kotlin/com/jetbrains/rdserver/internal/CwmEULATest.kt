/*
 * Checks the two closures of the EULA acceptance dialog. The first closes its dialog with the
 * cancel exit code and leaves CwmEULA not accepted. The second closes it with the OK code and
 * marks the agreement accepted.
 */
package com.jetbrains.rdserver.internal

import com.intellij.openapi.ui.DialogWrapper
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import javax.swing.JComponent

class CwmEULATest {
  /**
   * A minimal dialog with no center panel, enough to record an exit code.
   */
  private class Dialog : DialogWrapper(null) {
    override fun createCenterPanel(): JComponent? = null
  }

  @Test
  fun `declining closes the dialog as cancelled, accepting records the agreement`() {
    val declined = Dialog()
    CwmEULAShowEulaAcceptanceDialogClosure1x1(declined)
    assertEquals(DialogWrapper.CANCEL_EXIT_CODE, declined.exitCode)
    assertFalse(CwmEULA.isAccepted())

    // Order matters here: the not-accepted check above holds only because it runs before the
    // accepting closure.
    val accepted = Dialog()
    CwmEULAShowEulaAcceptanceDialogClosure1x2(accepted)
    assertEquals(DialogWrapper.OK_EXIT_CODE, accepted.exitCode)
    assertTrue(CwmEULA.isAccepted())
  }
}
