package com.jetbrains.rdserver.admission

import com.jetbrains.rd.util.lifetime.Lifetime

// Tells the log, on macOS, that the client's protocol is up while its session lives
internal class ProtocolReadyCallback(private val context: SessionContext, private val lifetime: Lifetime) : () -> Unit {
  override fun invoke() {
    ConnectionHost.logger.info("Protocol ready for " + context.getCommonName())
    lifetime.onTermination { ConnectionHost.logger.info("Protocol closed for " + context.getCommonName()) }
  }
}
