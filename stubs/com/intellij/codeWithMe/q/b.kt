// Stand-in for the IDE host: a connected client's identity (the host names this class `b`), with the channel that carries messages to it.
package com.intellij.codeWithMe.q

import com.jetbrains.codeWithMe.session.ConnectionMessage
import com.jetbrains.rd.util.reactive.Signal

class b {
  class Channel {
    val messages = Signal<ConnectionMessage>()

    fun send(message: ConnectionMessage) = messages.fire(message)
  }

  private val channel = Channel()

  fun channel() = channel
}
