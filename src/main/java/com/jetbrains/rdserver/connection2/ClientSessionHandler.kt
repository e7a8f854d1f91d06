package com.jetbrains.rdserver.connection2

import com.intellij.openapi.Disposable
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.admission.ConnectionHost
import com.jetbrains.rdserver.admission.SessionContext
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.protocol.PerClientProtocolExtListenerManager

/**
 * Follows a client's app session among the sessions of the host: while it is there, the client's connection is
 * active, the store keeps it, and the client may get a direct connection beside the one it came by.
 */
class ClientSessionHandler(
  private val context: SessionContext,
  private val session: RemoteAppSessionImpl,
  private val sessionHost: ConnectionHost,
  private val store: SessionStore,
  private val listenerManager: PerClientProtocolExtListenerManager,
  private val protocol: Protocol,
  private val disposable: Disposable,
  private val listener: RemoteClientSessionListener,
) : (Lifetime, RemoteAppSessionImpl) -> Unit {
  @Volatile
  private var active = false

  fun isActive(): Boolean = active

  override fun invoke(lifetime: Lifetime, viewed: RemoteAppSessionImpl) {
    if (viewed != session) return
    active = true
    lifetime.onTermination { active = false }
    store.add(lifetime, session.clientId, this)
    CwmSessionService.getInstance(sessionHost.project()).startDirectConnection(lifetime, this)
  }
}
