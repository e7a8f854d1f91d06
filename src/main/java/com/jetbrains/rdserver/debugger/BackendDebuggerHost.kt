package com.jetbrains.rdserver.debugger

import com.intellij.xdebugger.XSourcePosition
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rdserver.core.RemoteProjectSession

/** The debugger side of a client's project session. */
class BackendDebuggerHost(internal val session: RemoteProjectSession) {
  companion object {
    /** A debug process as a client sees it: it lasts for [processLifetime]; [currentPosition] is where it is suspended. */
    class DebugProcessInfo(val processLifetime: Lifetime) {
      val currentPosition = Property<XSourcePosition?>(null)
    }
  }
}
