/*
 * Registers and connects the sessions used for direct connections. createSession registers a
 * session under the given name, or the project's name when none is given, together with its token
 * and TURN credentials. connect must follow with the same registry: it finds the session by key
 * and hands it to the transport registry with the datagram socket and the optional TURN client for
 * the given lifetime.
 */
package com.jetbrains.rdserver.connection2

import com.intellij.codeWithMe.session.SessionInfo
import com.intellij.codeWithMe.session.SessionRegistry
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.relay.TurnCredentials
import com.jetbrains.rd.platform.codeWithMe.network.DatagramSocketWrapper
import com.jetbrains.rd.platform.codeWithMe.network.turn.TurnClient
import com.jetbrains.rd.platform.codeWithMe.transport.TransportRegistry
import com.jetbrains.rd.util.lifetime.Lifetime

/**
 * Serves only as the enclosing scope of the nested service.
 */
class Connectors {
  // Builds the connectors of a project's sessions: a session is registered under its name, then connected over the socket
  @Service
  class ConnectorBuilder(private val project: Project) {
    fun createSession(registry: SessionRegistry, credentials: TurnCredentials?, params: ConnectionParams,
                      transport: TransportRegistry): SessionInfo =
      registry.register(params.name ?: project.name, params.token, credentials)

    /**
     * The name appears only in the error message.
     */
    fun connect(registry: SessionRegistry, lifetime: Lifetime, key: String, socket: DatagramSocketWrapper, turnClient: TurnClient?,
                name: String, transport: TransportRegistry) {
      // Throws IllegalStateException when the key isn't registered, so createSession must come
      // first.
      val session = registry.get(key) ?: error("No session $key ($name) in $project")
      transport.connect(lifetime, session, socket, turnClient)
    }

    companion object {
      /**
       * One builder per project, taken from the project's service container.
       */
      fun getInstance(project: Project): ConnectorBuilder = project.service()
    }
  }
}
