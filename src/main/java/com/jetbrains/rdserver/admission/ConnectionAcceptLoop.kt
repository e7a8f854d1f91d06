/*
 * Loops on a blocking accept and passes each new socket, with the listener's port, lifetime,
 * acceptance settings and token provider, to ConnectionHost.acceptSocket.
 */
package com.jetbrains.rdserver.admission

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import java.nio.channels.ClosedChannelException
import java.nio.channels.ServerSocketChannel

// The listener thread: hands every accepted socket to the connection host until the channel is closed
internal class ConnectionAcceptLoop(
  private val port: Int,
  private val lifetime: Lifetime,
  private val serverSocketChannel: ServerSocketChannel,
  private val autoAcceptConnection: Boolean,
  private val acceptAnySession: Boolean,
  private val connectionManager: ConnectionHost,
  private val sessionTokenProvider: () -> Pair<String, ByteArray?>
) : () -> Unit {
  override fun invoke() {
    // Checked only between accepts: a lifetime that ends while accept blocks is noticed only when
    // the channel is closed or another client connects.
    while (lifetime.isAlive) {
      val socket = try {
        serverSocketChannel.accept()
      }
      catch (e: ClosedChannelException) {
        // Also reached through AsynchronousCloseException when the channel is closed during a
        // blocking accept; other I/O errors leave the loop by propagating.
        return
      }
      connectionManager.acceptSocket(lifetime, port, socket, autoAcceptConnection, acceptAnySession, sessionTokenProvider)
    }
  }
}
