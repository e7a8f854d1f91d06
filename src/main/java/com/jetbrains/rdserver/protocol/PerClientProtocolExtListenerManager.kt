/*
 * Sets up each new remote project session for a given lifetime: the session and its app session
 * join the client-session registry, the session is disposed when the lifetime ends, two listeners
 * bind to the session's protocol models, and each per-client host is then fetched from the session
 * so that it gets created. One application-level service instance, reached through getInstance,
 * handles every session.
 */
package com.jetbrains.rdserver.protocol

import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.util.Disposer
import com.jetbrains.codeWithMe.model.remoteClientDataSharingModel
import com.jetbrains.rd.ide.model.tooltipLinkModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteProjectSession
import com.jetbrains.rdserver.build.BuildHost
import com.jetbrains.rdserver.daemon.BackendDaemonStatusHost
import com.jetbrains.rdserver.debugger.BackendPinToTopHost
import com.jetbrains.rdserver.debugger.CodeWithMeBreakpointHost
import com.jetbrains.rdserver.diagnostics.BackendDiagnosticsHost
import com.jetbrains.rdserver.fileEditors.BackendFileEditorHost
import com.jetbrains.rdserver.navigation.BackendNavigationHost
import com.jetbrains.rdserver.navigation.BackendTooltipLinkHost
import com.jetbrains.rdserver.problems.BackendProblemFileHost
import com.jetbrains.rdserver.projectView.BackendProjectViewHost
import com.jetbrains.rdserver.requests.BackendRequestHost
import com.jetbrains.rdserver.vcs.BackendDiffViewerHost
import com.jetbrains.rdserver.vfs.BackendVirtualFileSystemHost
import com.jetbrains.rdserver.settings.RemoteClientDataSharingSettingsListener
import com.jetbrains.rdserver.toolWindow.BackendServerToolWindowManager
import com.jetbrains.rdserver.ui.BackendNotificationsHost

/** Hands the protocol extensions of each client's project session to the listeners that serve them. */
@Service
class PerClientProtocolExtListenerManager {
  companion object {
    fun getInstance(): PerClientProtocolExtListenerManager = service()
  }

  fun projectSessionCreated(lifetime: Lifetime, session: RemoteProjectSession) {
    // the host's registry knows the client's sessions while they live; a session is disposed with its services at the end
    ClientSessionsManager.register(lifetime, session.appSession)
    ClientSessionsManager.register(lifetime, session)
    // Tied to the same lifetime given to both register calls, so disposal happens only when that
    // lifetime terminates.
    lifetime.onTermination { Disposer.dispose(session) }
    // The data-sharing listener advises its model's consent property for this lifetime, so that
    // subscription ends together with the session.
    RemoteClientDataSharingSettingsListener().extensionCreated(lifetime, session, session.protocol.remoteClientDataSharingModel)
    BackendTooltipLinkHost().extensionCreated(lifetime, session, session.protocol.tooltipLinkModel)
    // the per-client hosts that bind the session's models (preloaded services of the client session)
    for (host in listOf(BackendPinToTopHost::class.java, CodeWithMeBreakpointHost::class.java, BuildHost::class.java,
                      BackendDiagnosticsHost::class.java, BackendProjectViewHost::class.java,
                      BackendDiffViewerHost::class.java, BackendNotificationsHost::class.java, BackendServerToolWindowManager::class.java,
                      BackendProblemFileHost::class.java, BackendVirtualFileSystemHost::class.java, BackendNavigationHost::class.java,
                      BackendDaemonStatusHost::class.java, BackendFileEditorHost::class.java, BackendRequestHost::class.java)) session.getService(host)
  }
}
