package com.jetbrains.rdserver.admission

import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SessionContextTest {
  @Test
  fun `no client identity is read from a certificate chain, the string table being hidden`() {
    val failure = assertThrows<ExceptionInInitializerError> { SessionContext(emptyList()) }
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, failure.cause)
    assertThrows<NoClassDefFoundError> { SessionContext(emptyList()) }
  }
}
