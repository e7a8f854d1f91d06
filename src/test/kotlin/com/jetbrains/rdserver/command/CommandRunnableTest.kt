/*
 * Running a command runnable must fail before its body runs, first with NoSuchMethodError and then
 * with NoClassDefFoundError.
 */
package com.jetbrains.rdserver.command

import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CommandRunnableTest {
  @Test
  fun `the command never runs, the BootstrapFactory look-up finding no method named a`() {
    var ran = false
    assertThrows<NoSuchMethodError> { CommandRunnable { ran = true }.run() }
    assertThrows<NoClassDefFoundError> { CommandRunnable { ran = true }.run() }
    assert(!ran)
  }
}
