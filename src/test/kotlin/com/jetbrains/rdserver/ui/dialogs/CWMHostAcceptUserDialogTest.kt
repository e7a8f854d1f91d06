/*
 * Builds the dialog that would ask the host to accept the guest client and expects that
 * construction to fail as assertFailsOnHiddenTable checks.
 */
package com.jetbrains.rdserver.ui.dialogs

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.Project
import com.jetbrains.rdserver.assertFailsOnHiddenTable
import org.junit.jupiter.api.Test

class CWMHostAcceptUserDialogTest {
  @Test
  fun `the host is never asked to accept a client, the permission caps before the dialog's own table being hidden`() {
    val project = Project("accept")
    assertFailsOnHiddenTable { CWMHostAcceptUserDialog(project, "guest", ClientId("guest")) }
    // This line runs only when the assertion passes; a failing assertion leaves the project
    // undisposed.
    project.dispose()
  }
}
