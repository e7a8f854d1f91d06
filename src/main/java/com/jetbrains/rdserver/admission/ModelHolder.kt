package com.jetbrains.rdserver.admission

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.net.URI
import java.net.http.HttpClient

/**
 * A relay connection of the session: its web socket ([WsClientListener]) is admitted by the relay, then every peer id
 * the relay reports gets its own transport, which the connection host takes on. It ends when its current socket closes.
 */
class ModelHolder(
  private val relayUri: URI,
  private val baseUrl: String,
  private val sessionName: String,
  private val httpClient: HttpClient,
  private val lifetime: LifetimeDefinition,
  private val connectionHost: ConnectionHost,
  private val onAuthPassed: () -> Unit,
) {
  private var authorized = false
  private var currentSessionId = 0

  fun setCurrentSessionId(index: Int) {
    currentSessionId = index
  }

  companion object {
    fun getRelayUri(holder: ModelHolder) = holder.relayUri
    fun getBaseUrl(holder: ModelHolder) = holder.baseUrl
    fun getSessionName(holder: ModelHolder) = holder.sessionName
    fun getHttpClient(holder: ModelHolder) = holder.httpClient
    fun getLifetime(holder: ModelHolder) = holder.lifetime
    fun getConnectionHost(holder: ModelHolder) = holder.connectionHost
    fun getOnAuthPassed(holder: ModelHolder) = holder.onAuthPassed
    fun isAuthorized(holder: ModelHolder) = holder.authorized
    fun setAuthorized(holder: ModelHolder, value: Boolean) {
      holder.authorized = value
    }

    fun handleDisconnect(holder: ModelHolder, sessionId: Int) {
      if (sessionId == holder.currentSessionId) holder.lifetime.terminate()
    }
  }
}
