// Stand-in for the IDE host: a client of a TURN relay server, which the host hands in when it has one.
package com.jetbrains.rd.platform.codeWithMe.network.turn

import com.jetbrains.codeWithMe.core.ConnectionFactory
import com.jetbrains.rd.util.lifetime.Lifetime
import java.net.InetSocketAddress

interface TurnClient {
  suspend fun createPermission(address: InetSocketAddress)

  suspend fun allocate(lifetime: Lifetime, username: String, password: ByteArray): ConnectionFactory
}
