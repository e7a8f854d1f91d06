// Stand-in for the IDE host: connects sessions over the QUIC transport; the stand-in host has no QUIC library.
package com.jetbrains.rd.platform.codeWithMe.transport

import com.intellij.codeWithMe.session.SessionInfo
import com.jetbrains.rd.platform.codeWithMe.network.DatagramSocketWrapper
import com.jetbrains.rd.platform.codeWithMe.network.turn.TurnClient
import com.jetbrains.rd.util.lifetime.Lifetime

class TransportRegistry {
  fun connect(lifetime: Lifetime, session: SessionInfo, socket: DatagramSocketWrapper, turnClient: TurnClient?): Unit =
    throw UnsupportedOperationException("No QUIC transport for ${session.descriptor().name()}: the native QUIC library is missing")
}
