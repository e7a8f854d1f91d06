/*
 * Building a session context from an empty certificate chain must fail in class loading.
 */
package com.jetbrains.rdserver.admission

import com.jetbrains.rdserver.assertFailsOnHiddenTable
import org.junit.jupiter.api.Test

class SessionContextTest {
  @Test
  fun `no client identity is read from a certificate chain, the string table being hidden`() {
    assertFailsOnHiddenTable { SessionContext(emptyList()) }
  }
}
