// Stand-in for the IDE host: asks STUN servers for the public address of a UDP socket (a binding request, RFC 5389).
package com.jetbrains.rd.platform.codeWithMe.network.quic

import com.jetbrains.rd.platform.codeWithMe.network.DatagramSocketWrapper
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import kotlin.random.Random

object StunConnector {
  private const val MAGIC_COOKIE = 0x2112A442

  fun getStunnedAddress(lifetime: Lifetime, urls: List<StunTurnUrl>, socket: DatagramSocketWrapper): InetSocketAddress? =
    urls.asSequence().takeWhile { lifetime.isAlive }.firstNotNullOfOrNull { runCatching { ask(it.address, socket) }.getOrNull() }

  private fun ask(server: InetSocketAddress, socket: DatagramSocketWrapper): InetSocketAddress? {
    val transaction = Random.nextBytes(12)
    val request = ByteBuffer.allocate(20).putShort(1).putShort(0).putInt(MAGIC_COOKIE).put(transaction).array()
    socket.socket.send(DatagramPacket(request, request.size, server))
    val response = DatagramPacket(ByteArray(1024), 1024)
    socket.socket.soTimeout = 3000
    socket.socket.receive(response)
    val buffer = ByteBuffer.wrap(response.data, 0, response.length)
    if (buffer.short.toInt() != 0x0101) return null
    buffer.position(20)
    while (buffer.remaining() >= 4) {
      val type = buffer.short.toInt() and 0xffff
      val length = buffer.short.toInt() and 0xffff
      val value = ByteArray(length).also { buffer.get(it) }
      buffer.position(buffer.position() + (4 - length % 4) % 4)
      if (type == 0x0020 && value[1].toInt() == 1) {
        val port = ((value[2].toInt() and 0xff shl 8) or (value[3].toInt() and 0xff)) xor (MAGIC_COOKIE ushr 16)
        val address = ByteArray(4) { (value[4 + it].toInt() xor (MAGIC_COOKIE ushr (24 - 8 * it))).toByte() }
        return InetSocketAddress(InetAddress.getByAddress(address), port)
      }
    }
    return null
  }
}
