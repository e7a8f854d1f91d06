/*
 * Closes the server socket channel when invoked; a ConnectionAcceptLoop blocked in accept on it
 * then gets AsynchronousCloseException, a ClosedChannelException, and returns.
 */
package com.jetbrains.rdserver.admission

import java.nio.channels.ServerSocketChannel

internal class ChannelTerminationHandler(private val channel: ServerSocketChannel) : () -> Unit {
  override fun invoke() {
    channel.close()
  }
}
