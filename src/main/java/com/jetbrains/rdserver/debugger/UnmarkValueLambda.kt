/*
 * A suspendable two-argument function object that removes a marker from the wrapped debugger
 * value, given the marker id and the value's debug process.
 */
package com.jetbrains.rdserver.debugger

import com.intellij.xdebugger.XDebugProcess
import com.intellij.xdebugger.frame.XValue
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteProjectSession

internal class UnmarkValueLambda(
  private val session: RemoteProjectSession,
  private val process: XDebugProcess,
  private val xValue: XValue,
) : suspend (Lifetime, Int) -> Unit {

  override suspend operator fun invoke(lifetime: Lifetime, markerId: Int) {
    // The markers manager is looked up from the session each time, so every call goes to that
    // session's manager.
    BackendValueMarkersManager.getInstance(session).unmarkValue(process, xValue, markerId)
  }
}
