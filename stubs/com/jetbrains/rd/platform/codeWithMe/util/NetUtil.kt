// Stand-in for the IDE host: network helpers.
package com.jetbrains.rd.platform.codeWithMe.util

import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket

object NetUtil {
  /** The first port from [startPort] on that can be bound on [address]. */
  @JvmStatic
  fun findFirstAvailablePort(address: InetAddress, startPort: Int): Int = (startPort..65535).first {
    try {
      ServerSocket(it, 1, address).close()
      true
    }
    catch (e: IOException) {
      false
    }
  }
}
