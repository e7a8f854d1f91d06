package com.jetbrains.rdserver.debugger

import com.intellij.xdebugger.XDebugProcess
import com.intellij.xdebugger.XDebugSessionListener

/** Keeps the position of a debug session, as a following guest sees it, in step with the session. */
internal class GuestSessionListener(
  private val debugProcess: XDebugProcess,
  private val host: BackendDebuggerHost,
  private val info: BackendDebuggerHost.Companion.DebugProcessInfo,
) : XDebugSessionListener {
  override fun sessionPaused() = info.currentPosition.set(debugProcess.session.currentPosition)
  override fun stackFrameChanged() = info.currentPosition.set(debugProcess.session.currentPosition)
  override fun sessionResumed() = info.currentPosition.set(null)
}
