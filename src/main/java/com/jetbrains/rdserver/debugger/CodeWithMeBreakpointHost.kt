/*
 * Relays each client request, a file URL and a line, to the project's breakpoint manager once
 * bound to the model; its startup closure is launched on the UI thread.
 */
package com.jetbrains.rdserver.debugger

import com.intellij.openapi.rd.util.launchOnUi
import com.intellij.xdebugger.XDebuggerManager
import com.jetbrains.rd.ide.model.codeWithMeBreakpointModel
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.core.RemoteProjectSession

/** Toggles line breakpoints of the project at the client's request. */
class CodeWithMeBreakpointHost(internal val session: RemoteProjectSession) : LifetimedService() {
  init {
    serviceLifetime.launchOnUi(action = CodeWithMeBreakpointHostClosure(this))
  }

  internal fun bindWithModel() {
    val breakpointManager = XDebuggerManager.getInstance(session.project).breakpointManager
    // The handler is advised on the service lifetime, so it is dropped when the service is
    // disposed.
    session.protocol.codeWithMeBreakpointModel.toggleLineBreakpoint.advise(serviceLifetime) {
      breakpointManager.toggleLineBreakpoint(it.fileUrl, it.line)
    }
  }
}
