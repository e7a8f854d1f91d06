/*
 * The TCP listener service must fail in class loading. A thread stopper must end its thread before
 * it returns.
 */
package com.jetbrains.rdserver.admission

import com.jetbrains.rdserver.assertFailsOnHiddenTable
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

class ListenerServiceTest {
  @Test
  fun `the TCP listener cannot load, its string table being hidden`() {
    assertFailsOnHiddenTable { ListenerService() }
  }

  @Test
  fun `a stopped thread ends`() {
    val thread = Thread { Thread.sleep(60_000) }.apply { start() }
    ThreadStopper(thread)()
    assertFalse(thread.isAlive)
  }
}
