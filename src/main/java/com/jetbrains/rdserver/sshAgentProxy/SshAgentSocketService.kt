package com.jetbrains.rdserver.sshAgentProxy

import com.intellij.openapi.components.Service
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentForwarder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.nio.file.Path

/** Forwards a client's SSH agent to a socket on the host; a new forwarder takes over once the running one is stopped. */
@Service
class SshAgentSocketService(private val scope: CoroutineScope) {
  private var forwarder: SshAgentForwarder? = null

  fun initializeAndStartForwarder(agentSocket: Path): Job {
    val newForwarder = SshAgentForwarder(agentSocket)
    val previousForwarder = forwarder
    forwarder = newForwarder
    if (previousForwarder == null) return scope.launch { newForwarder.start() }
    previousForwarder.stop()
    return scope.launch(block = SshAgentSocketServiceInitializeAndStartForwarderClosure(previousForwarder, newForwarder))
  }
}
