package com.jetbrains.rdserver.connection

import com.jetbrains.rd.platform.codeWithMe.protocol.ConnectionState
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.IPropertyView

/** A client's connection: its [lifetime] ends when the connection is lost. */
class ConnectionSession(val lifetime: LifetimeDefinition, state: IPropertyView<ConnectionState>) {
  init {
    state.advise(lifetime, ConnectionStateListener(this))
  }
}
