// Stand-in for the IDE host: a client's stream over a direct TCP socket.
package com.jetbrains.rd.platform.codeWithMe.protocol

import com.jetbrains.rd.util.lifetime.Lifetime
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.Channels
import java.nio.channels.SocketChannel

class SocketStreamTransport(lifetime: Lifetime, socket: SocketChannel) : StreamTransport {
  override val input: InputStream = Channels.newInputStream(socket)
  override val output: OutputStream = Channels.newOutputStream(socket)

  init {
    lifetime.onTermination { socket.close() }
  }
}
