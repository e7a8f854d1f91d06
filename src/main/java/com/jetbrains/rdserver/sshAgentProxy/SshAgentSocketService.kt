package com.jetbrains.rdserver.sshAgentProxy

import com.intellij.openapi.components.Service
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentForwarder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Forwards a client's SSH agent to a socket on the host; a new forwarder takes over once the running one has stopped. */
@Service
class SshAgentSocketService(private val scope: CoroutineScope) {
  private var forwarder: SshAgentForwarder? = null

  fun initializeAndStartForwarder(newForwarder: SshAgentForwarder): Job {
    val previousForwarder = forwarder
    forwarder = newForwarder
    if (previousForwarder == null) return scope.launch { newForwarder.start() }
    previousForwarder.stop()
    return scope.launch(block = SshAgentSocketServiceInitializeAndStartForwarderClosure(previousForwarder, newForwarder))
  }
}
