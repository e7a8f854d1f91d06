/*
 * Starts a project session by passing the session and its lifetime to the listener, then setting
 * the solution's loaded, ready-for-typing and startup-finished values in that order.
 */
package com.jetbrains.rdserver.admission

import com.jetbrains.rd.ide.model.RdStartupResult
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl

class ProjectSessionStarter(private val listener: RemoteClientSessionListener, private val lifetime: Lifetime,
                            private val session: RemoteProjectSessionImpl, private val solution: Solution) {

  fun start() {
    // This call runs first, so the listener receives the session before any solution value is set.
    listener.projectSession(lifetime, session)

    // Mark the solution as loaded and ready, then report a finished startup with empty timings
    solution.isLoaded.set(true)
    solution.solutionLifecycle.isReadyForTyping.set(true)
    solution.solutionLifecycle.fullStartupFinished.set(
      RdStartupResult(0L, 0L, 0L, false)
    )
  }
}
