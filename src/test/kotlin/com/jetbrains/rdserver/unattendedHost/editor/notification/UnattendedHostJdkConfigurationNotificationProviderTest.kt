/*
 * Asks for the editorNotificationProvider extensions, which creates the JDK-configuration banner
 * provider that the plug-in descriptor declares. The test expects that creation to fail in its
 * class initialiser, with a StringIndexOutOfBoundsException as the cause.
 */
package com.jetbrains.rdserver.unattendedHost.editor.notification

import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.ui.EditorNotificationProvider
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class UnattendedHostJdkConfigurationNotificationProviderTest {
  @Test
  fun `the missing-JDK banner that the descriptor declares fails in its class initialiser (hidden table)`() {
    val providers = ExtensionPointName<EditorNotificationProvider>("com.intellij.editorNotificationProvider")
    // Extension classes are created when the list is first requested, so the initialiser error
    // surfaces here rather than at start-up.
    val error = assertThrows<ExceptionInInitializerError> { providers.extensionList }
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, error.cause)
  }
}
