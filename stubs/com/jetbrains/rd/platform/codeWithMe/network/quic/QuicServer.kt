// Stand-in for the IDE host: the QUIC server of direct connections, which tells of each peer it accepts.
package com.jetbrains.rd.platform.codeWithMe.network.quic

import java.net.InetSocketAddress

class QuicServer {
  class AcceptData(val peer: InetSocketAddress)
}
