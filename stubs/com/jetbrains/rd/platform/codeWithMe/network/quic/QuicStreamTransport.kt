// Stand-in for the IDE host: a client's stream over QUIC; the stand-in host opens no QUIC connections.
package com.jetbrains.rd.platform.codeWithMe.network.quic

import com.jetbrains.rd.platform.codeWithMe.protocol.StreamTransport

abstract class QuicStreamTransport : StreamTransport
