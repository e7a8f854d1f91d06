package com.jetbrains.rdserver

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.RdTask
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.platform.protocol.EdtScheduler
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import com.jetbrains.rdserver.protocol.PerClientProtocolExtListenerManager
import java.awt.EventQueue

/** A guest's project session, not started yet. */
fun guestSession(lifetime: Lifetime, project: Project, guest: String = "guest"): RemoteProjectSessionImpl {
  val app = RemoteAppSessionImpl(lifetime, ClientId(guest), Protocol(guest, EdtScheduler, lifetime))
  return RemoteProjectSessionImpl(app, project, Solution(project.name))
}

/** Starts the session as the host does, and lets the EDT run what that posted. */
fun RemoteProjectSessionImpl.start(lifetime: Lifetime): RemoteProjectSessionImpl = also {
  PerClientProtocolExtListenerManager.getInstance().projectSessionCreated(lifetime, it)
  flushEdt()
}

fun startGuestSession(lifetime: Lifetime, project: Project): RemoteProjectSessionImpl = guestSession(lifetime, project).start(lifetime)

fun flushEdt() = EventQueue.invokeAndWait {}

/** The result of a started call, waited for up to ten seconds. */
fun <T> RdTask<T>.await(): RdTaskResult<T>? {
  val deadline = System.currentTimeMillis() + 10_000
  while (result.value == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
  return result.value
}
