// Stand-in for the IDE host: a wire over a stream; its handshake reads the client's certificate chain (count, then
// length-prefixed DER) and its session token and password hash (UTF text, length-prefixed bytes; empty for none).
package com.jetbrains.rd.platform.codeWithMe.protocol

import com.jetbrains.codeWithMe.client.ClientInfo
import com.jetbrains.codeWithMe.model.ConnectionKind
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rd.util.reactive.Property
import java.io.DataInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.CompletableFuture
import kotlin.concurrent.thread

/**
 * Holds a client's transport, protocol and state: setting connectStatus writes its ordinal as one
 * byte, handshake() reads certificates, token and password hash on a daemon thread then sets
 * CONNECTED, and lifetime termination sets DISCONNECTED.
 */
class CodeWithMeWire(lifetime: Lifetime, override val streamTransport: StreamTransport, scheduler: IScheduler,
                     override val id: String, val kind: ConnectionKind) : ICodeWithMeWire {
  override val connectionState = Property(ConnectionState.NOT_CONNECTED)
  override val protocol = Protocol(id, scheduler, lifetime)

  override var connectStatus: WireConnectStatus? = null
    set(value) {
      field = value
      if (value != null) streamTransport.output.apply { write(value.ordinal); flush() }
    }

  init {
    lifetime.onTermination { connectionState.set(ConnectionState.DISCONNECTED) }
  }

  fun handshake(): CompletableFuture<Pair<List<X509Certificate>, ClientInfo?>> {
    val result = CompletableFuture<Pair<List<X509Certificate>, ClientInfo?>>()
    thread(isDaemon = true, name = "handshake $id") {
      try {
        val input = DataInputStream(streamTransport.input)
        val factory = CertificateFactory.getInstance("X.509")
        val certificates = List(input.readInt()) {
          factory.generateCertificate(ByteArray(input.readInt()).also(input::readFully).inputStream()) as X509Certificate
        }
        val token = input.readUTF().ifEmpty { null }
        val passwordHash = ByteArray(input.readInt()).also(input::readFully).takeIf { it.isNotEmpty() }
        connectionState.set(ConnectionState.CONNECTED)
        result.complete(Pair(certificates, ClientInfo(token, passwordHash)))
      }
      catch (e: Exception) {
        result.completeExceptionally(e)
      }
    }
    return result
  }
}
