/*
 * Marks the agreement in CwmEULA.eula as accepted, then closes the given dialog with the OK exit
 * code.
 */
package com.jetbrains.rdserver.internal

import com.intellij.ide.gdpr.EndUserAgreement
import com.intellij.openapi.ui.DialogWrapper

internal object CwmEULAShowEulaAcceptanceDialogClosure1x2: (DialogWrapper) -> Unit {
  override fun invoke(dialogWrapper: DialogWrapper) {
    EndUserAgreement.setAccepted(CwmEULA.eula)
    dialogWrapper.close(DialogWrapper.OK_EXIT_CODE)
  }
}
