package com.jetbrains.rdserver.debugger

import com.intellij.xdebugger.XSourcePosition
import com.intellij.xdebugger.frame.XInlineDebuggerDataCallback
import com.jetbrains.codeWithMe.model.CWMInlineDebuggerDataCallback
import com.jetbrains.codeWithMe.model.CWMSourcePosition
import com.jetbrains.rdserver.core.RemoteProjectSession

/** Passes the places where a value's inline debugger data belongs on to the client's callback model. */
internal class InlineDebuggerDataReceiver(
  private val session: RemoteProjectSession,
  private val callbackModel: CWMInlineDebuggerDataCallback,
) : XInlineDebuggerDataCallback() {
  override fun computed(position: XSourcePosition) {
    callbackModel.computed.fire(CWMSourcePosition(position.file.url, position.line))
  }
}
