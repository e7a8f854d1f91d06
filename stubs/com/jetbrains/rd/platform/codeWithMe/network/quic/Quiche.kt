// Stand-in for the IDE host: the native QUIC library, available when it loads.
package com.jetbrains.rd.platform.codeWithMe.network.quic

object Quiche {
  fun isAvailable(): Boolean = runCatching { System.loadLibrary("quiche") }.isSuccess
}
