/*
 * Checks that each permission entry point called here fails with the LinkageError that
 * assertFailsOnHiddenTable expects. It also checks that file access levels are presented as
 * lower-case phrases.
 */
package com.jetbrains.rdserver.permissions

import com.jetbrains.rdserver.assertFailsOnHiddenTable
import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.codeWithMe.permissions.FileAccessLevel
import com.jetbrains.rdserver.permissions.ui.PermissionsDialog
import com.jetbrains.rdserver.permissions.ui.present
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class PermissionManagerTest {
  @Test
  fun `the administrator caps are a hidden string table, so no permission can be read or set`() {
    // The administrator cap is read on its own, before any project exists. The project is created
    // only for the manager look-up and the dialog, and it is disposed afterwards.
    assertFailsOnHiddenTable { OsRegistryPermissionRestrictions.maximumFileAccessLevel() }
    val project = Project("permissions")
    assertFailsOnHiddenTable { PermissionManager.getInstance(project) }
    assertFailsOnHiddenTable { PermissionsDialog(project, null, true) }
    project.dispose()
  }

  @Test
  fun `levels are presented as words`() {
    assertEquals("full access", FileAccessLevel.FullAccess.present())
    assertEquals("read only", FileAccessLevel.ReadOnly.present())
  }
}
