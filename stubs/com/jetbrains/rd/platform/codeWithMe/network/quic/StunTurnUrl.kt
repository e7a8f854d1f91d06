// Stand-in for the IDE host: a STUN or TURN server, as `stun:host[:port]` or `turn:user:password@host[:port]`.
package com.jetbrains.rd.platform.codeWithMe.network.quic

import com.jetbrains.codeWithMe.relay.TurnCredentials
import java.net.InetSocketAddress

data class StunTurnUrl(val url: String) {
  private val authority = url.substringAfter(':').removePrefix("//")
  private val hostPort = authority.substringAfter('@')

  val address: InetSocketAddress
    get() = InetSocketAddress(hostPort.substringBeforeLast(':'), hostPort.substringAfterLast(':', "3478").toInt())

  val credentials: TurnCredentials?
    get() = authority.substringBefore('@', "").takeIf { it.isNotEmpty() }
      ?.let { TurnCredentials(it.substringBefore(':'), it.substringAfter(':', "")) }
}
