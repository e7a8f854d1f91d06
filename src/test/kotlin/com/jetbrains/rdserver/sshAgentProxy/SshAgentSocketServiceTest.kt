/*
 * Checks that SshAgentSocketService keeps only one forwarder running: starting a second forwarder
 * stops the first.
 */
package com.jetbrains.rdserver.sshAgentProxy

import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentForwarder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.nio.file.Path

class SshAgentSocketServiceTest {
  @Test
  fun `a new forwarder replaces the running one`() = runBlocking {
    val service = SshAgentSocketService(CoroutineScope(Dispatchers.Default))
    val first = SshAgentForwarder(Path.of("agent-1"))
    val second = SshAgentForwarder(Path.of("agent-2"))
    // join waits for the returned job, so the forwarder has started by the time it is checked.
    service.initializeAndStartForwarder(first).join()
    assertTrue(first.isRunning)
    service.initializeAndStartForwarder(second).join()
    assertFalse(first.isRunning)
    assertTrue(second.isRunning)
  }
}
