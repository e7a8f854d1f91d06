// Stand-in for the IDE host: the UDP socket of direct connections.
package com.jetbrains.rd.platform.codeWithMe.network

import java.net.DatagramSocket

class DatagramSocketWrapper(val socket: DatagramSocket) {
  fun close() = socket.close()
}
