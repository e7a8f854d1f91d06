package com.jetbrains.rdserver.unattendedHost.editor.notification

import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class UnattendedHostJdkConfigurationNotificationProviderTest {
  @Test
  fun `the missing-JDK banner fails in its class initialiser (hidden table)`() {
    val error = assertThrows<ExceptionInInitializerError> { UnattendedHostJdkConfigurationNotificationProvider() }
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, error.cause)
  }
}
