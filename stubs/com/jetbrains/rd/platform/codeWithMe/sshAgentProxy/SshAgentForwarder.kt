// Stand-in for the IDE host: forwards a client's SSH agent to a socket on the host; it runs from start() until stop().
package com.jetbrains.rd.platform.codeWithMe.sshAgentProxy

import java.nio.file.Path
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class SshAgentForwarder(val socket: Path) {
  private val stopped = CountDownLatch(1)

  @Volatile
  var isRunning = false
    private set

  fun start() {
    isRunning = true
  }

  fun stop() {
    isRunning = false
    stopped.countDown()
  }

  /** Waits up to [timeoutMs] for the forwarder to stop; true if it did. */
  fun waitFor(timeoutMs: Long): Boolean = stopped.await(timeoutMs, TimeUnit.MILLISECONDS)
}
