/*
 * Sets up a newly admitted remote app session in one start() call. It optionally builds the
 * remote-control model, tells the listener about the session, installs a popup interceptor and
 * attaches a ClientSessionHandler to the host's viewable sessions. On macOS it also runs a
 * ProtocolReadyCallback.
 */
package com.jetbrains.rdserver.admission

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.SystemInfo
import com.intellij.ui.UiInterceptors
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.connection2.ClientSessionHandler
import com.jetbrains.rdserver.connection2.SessionStore
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.protocol.PerClientProtocolExtListenerManager
import com.jetbrains.rdserver.ui.interceptors.CwmPopupInterceptor
import com.jetbrains.rdserver.unattendedHost.UnattendedHostRemoteControlHandler

class RemoteSessionStarter(
  private val controlEnabled: Boolean,
  private val lifetime: Lifetime,
  private val session: RemoteAppSessionImpl,
  private val listener: RemoteClientSessionListener,
  private val sessionHost: ConnectionHost,
  private val context: SessionContext,
  private val store: SessionStore,
  private val listenerManager: PerClientProtocolExtListenerManager,
  private val protocol: Protocol,
  private val disposable: Disposable
) {
  fun start() {
    if (controlEnabled) {
      // Only runs when control was enabled at construction; the model is scoped to the same
      // lifetime as the session.
      UnattendedHostRemoteControlHandler.getInstance().createControlModelOnProtocol(lifetime, session)
    }

    listener.appSession(lifetime, session)
    // The interceptor stays registered until the given disposable is disposed.
    UiInterceptors.registerPersistent(disposable, CwmPopupInterceptor(session))

    // The handler is bound to lifetime, so it stops reacting to the host's sessions once the
    // lifetime ends.
    sessionHost.getViewableSessions().view(lifetime, ClientSessionHandler(context, session, sessionHost,
                                                                          store, listenerManager, protocol,
                                                                          disposable, listener))
    if (SystemInfo.isMac) {
      // Skipped if the lifetime has already terminated.
      lifetime.executeIfAlive(ProtocolReadyCallback(context, lifetime))
    }
  }
}
