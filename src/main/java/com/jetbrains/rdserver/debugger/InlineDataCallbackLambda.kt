/*
 * A callable object, usable where a one-argument function is expected, that asks the wrapped
 * debugger value to compute its inline data and report it through the given callback model.
 */
package com.jetbrains.rdserver.debugger

import com.intellij.xdebugger.frame.XValue
import com.jetbrains.codeWithMe.model.CWMInlineDebuggerDataCallback
import com.jetbrains.rdserver.core.RemoteProjectSession

internal class InlineDataCallbackLambda(
  private val xValue: XValue,
  private val session: RemoteProjectSession,
) : Function1<CWMInlineDebuggerDataCallback, Unit> {

  override operator fun invoke(callbackModel: CWMInlineDebuggerDataCallback) {
    // A new receiver is built on each call, binding this session to that call's callback model.
    xValue.computeInlineDebuggerData(InlineDebuggerDataReceiver(session, callbackModel))
  }
}
