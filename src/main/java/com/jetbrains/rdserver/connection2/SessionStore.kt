package com.jetbrains.rdserver.connection2

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.ConcurrentHashMap

// The connections of the clients of this host, by client id, each while its session lasts
@Service
class SessionStore {
  private val connections = ConcurrentHashMap<ClientId, ClientSessionHandler>()

  fun add(lifetime: Lifetime, clientId: ClientId, connection: ClientSessionHandler) {
    connections[clientId] = connection
    lifetime.onTermination { connections.remove(clientId, connection) }
  }

  companion object {
    fun getInstance(): SessionStore = service()
  }
}
