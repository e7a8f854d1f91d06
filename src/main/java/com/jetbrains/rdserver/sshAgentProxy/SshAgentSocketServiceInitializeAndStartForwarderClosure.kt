package com.jetbrains.rdserver.sshAgentProxy

import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentForwarder
import kotlinx.coroutines.CoroutineScope

// Lets the previous forwarder wind down before the new one is started.
internal class SshAgentSocketServiceInitializeAndStartForwarderClosure(
  private val previousForwarder: SshAgentForwarder,
  private val newForwarder: SshAgentForwarder,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    previousForwarder.waitFor(1000L)
    newForwarder.start()
  }
}
