package com.jetbrains.rdserver.permissions

import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.codeWithMe.permissions.FileAccessLevel
import com.jetbrains.rdserver.permissions.ui.PermissionsDialog
import com.jetbrains.rdserver.permissions.ui.present
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class PermissionManagerTest {
  @Test
  fun `the administrator caps are a hidden string table, so no permission can be read or set`() {
    val failure = assertThrows<ExceptionInInitializerError> { OsRegistryPermissionRestrictions.maximumFileAccessLevel() }
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, failure.cause)
    val project = Project("permissions")
    val serviceFailure = assertThrows<IllegalStateException> { PermissionManager.getInstance(project) }
    assertInstanceOf(NoClassDefFoundError::class.java, serviceFailure.cause)
    assertThrows<IllegalStateException> { PermissionsDialog(project, null, true) }
    project.dispose()
  }

  @Test
  fun `levels are presented as words`() {
    assertEquals("full access", FileAccessLevel.FullAccess.present())
    assertEquals("read only", FileAccessLevel.ReadOnly.present())
  }
}
