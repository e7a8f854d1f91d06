/*
 * Checks that a client's dataSharingAgreed signal changes the host's usage statistics consent only
 * when that client is the unattended host's controller. Each session is built by hand and
 * announced to PerClientProtocolExtListenerManager, which attaches the per-client listeners. The
 * controller id is reset at the end because UnattendedHostManager is shared across tests.
 */
package com.jetbrains.rdserver.settings

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.gdpr.ConsentOptions
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.remoteClientDataSharingModel
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.platform.protocol.EdtScheduler
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import com.jetbrains.rdserver.protocol.PerClientProtocolExtListenerManager
import com.jetbrains.rdserver.unattendedHost.UnattendedHostManager
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class RemoteClientDataSharingSettingsListenerTest {
  @Test
  fun `only the controller's consent becomes the host's`() {
    val project = Project("consent")
    val lifetime = LifetimeDefinition()
    // Builds the app and project session for a client id and announces it, so the listener is
    // attached to that client's protocol.
    fun session(id: String): RemoteProjectSessionImpl {
      val app = RemoteAppSessionImpl(lifetime, ClientId(id), Protocol(id, EdtScheduler, lifetime))
      return RemoteProjectSessionImpl(app, project, Solution("consent")).also {
        PerClientProtocolExtListenerManager.getInstance().projectSessionCreated(lifetime, it)
      }
    }
    val guest = session("guest")
    val controller = session("controller")
    // The controller id is set after both sessions exist, so it does not need to be known when the
    // listeners are attached.
    UnattendedHostManager.getInstance().controllerClientId = ClientId("controller")
    guest.protocol.remoteClientDataSharingModel.dataSharingAgreed.fire(true)
    // The guest is not the controller, so its agreement leaves consent off.
    assertFalse(ConsentOptions.getInstance().isSendingUsageStatsAllowed)
    controller.protocol.remoteClientDataSharingModel.dataSharingAgreed.fire(true)
    assertTrue(ConsentOptions.getInstance().isSendingUsageStatsAllowed)
    UnattendedHostManager.getInstance().controllerClientId = null
    lifetime.terminate()
    project.dispose()
  }
}
