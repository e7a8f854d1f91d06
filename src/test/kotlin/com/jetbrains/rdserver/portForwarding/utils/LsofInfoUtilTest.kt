/*
 * Checks LsofInfoUtil.getPidsUsingPort against real sockets opened by this process.
 */
package com.jetbrains.rdserver.portForwarding.utils

import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.net.ServerSocket

class LsofInfoUtilTest {
  @Test
  fun `finds this process on the port it listens on, and nobody on a free port`() = runBlocking {
    // Binding port 0 and closing at once gives a free port. The socket below stays open inside
    // use, so its port is held while this process is looked up.
    val freePort = ServerSocket(0).use { it.localPort }
    ServerSocket(0).use { socket ->
      assertEquals(listOf(ProcessHandle.current().pid().toInt()), LsofInfoUtil.getPidsUsingPort(socket.localPort))
    }
    assertEquals(emptyList<Int>(), LsofInfoUtil.getPidsUsingPort(freePort))
  }
}
