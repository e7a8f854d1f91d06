/*
 * Captures a debug process and one of its values, so that calling the object with an integer has
 * the session's backend value markers manager mark that value with it.
 */
package com.jetbrains.rdserver.debugger

import com.intellij.xdebugger.XDebugProcess
import com.intellij.xdebugger.frame.XValue
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteProjectSession

internal class MarkValueCallback(
  private val session: RemoteProjectSession,
  private val process: XDebugProcess,
  private val xValue: XValue,
) {
  suspend operator fun invoke(lifetime: Lifetime, value: Int) {
    // The manager is looked up for the session on each call rather than being held in a field.
    BackendValueMarkersManager.getInstance(session)
      .markValue(process, xValue, value)
  }
}
