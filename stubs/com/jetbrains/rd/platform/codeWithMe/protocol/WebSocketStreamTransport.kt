// Stand-in for the IDE host: a client's stream over a relay web socket; binary messages carry the bytes.
package com.jetbrains.rd.platform.codeWithMe.protocol

import com.jetbrains.rd.util.lifetime.Lifetime
import java.io.OutputStream
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.net.URI
import java.net.http.HttpClient
import java.net.http.WebSocket
import java.nio.ByteBuffer
import java.util.concurrent.CompletionStage

/**
 * Received binary messages are piped into input, a close ends the pipe, and each output write is
 * sent, blocking, as one binary message.
 */
class WebSocketStreamTransport(lifetime: Lifetime, uri: URI, httpClient: HttpClient, val id: String) : StreamTransport {
  private val received = PipedOutputStream()
  override val input = PipedInputStream(received)
  private val socket: WebSocket = httpClient.newWebSocketBuilder().buildAsync(uri, object : WebSocket.Listener {
    override fun onBinary(webSocket: WebSocket, data: ByteBuffer, last: Boolean): CompletionStage<*>? {
      received.write(ByteArray(data.remaining()).also(data::get))
      return super.onBinary(webSocket, data, last)
    }

    override fun onClose(webSocket: WebSocket, statusCode: Int, reason: String): CompletionStage<*>? {
      received.close()
      return null
    }
  }).join()

  override val output = object : OutputStream() {
    override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)
    override fun write(b: ByteArray, off: Int, len: Int) {
      socket.sendBinary(ByteBuffer.wrap(b, off, len), true).join()
    }
  }

  init {
    lifetime.onTermination { socket.sendClose(WebSocket.NORMAL_CLOSURE, "") }
  }
}
