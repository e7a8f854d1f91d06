// Stand-in for the IDE host: a debug session; it tells its listeners where it is suspended.
package com.intellij.xdebugger

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import java.util.concurrent.CopyOnWriteArrayList

class XDebugSession {
  private val listeners = CopyOnWriteArrayList<XDebugSessionListener>()

  var currentPosition: XSourcePosition? = null
    private set

  fun addSessionListener(listener: XDebugSessionListener, parentDisposable: Disposable) {
    listeners.add(listener)
    Disposer.register(parentDisposable) { listeners.remove(listener) }
  }

  /** Suspends the session at [position] (null: resumes it). */
  fun positionReached(position: XSourcePosition?) {
    currentPosition = position
    for (listener in listeners) if (position != null) listener.sessionPaused() else listener.sessionResumed()
  }
}
