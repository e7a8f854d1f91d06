/*
 * Checks BackendServerToolWindowManager for a started guest session. Show, activate and hide calls
 * set each tool window's state in the client's toolWindowModel. The client's activeToolWindow
 * value decides whether the client appears among the tracker's active clients. Cleanup runs in
 * finally, so even a failed assertion ends the lifetime and disposes the project.
 */
package com.jetbrains.rdserver.toolWindow

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.Project
import com.jetbrains.ide.model.uiautomation.BeToolWindowState
import com.jetbrains.rd.ide.model.RdActiveToolWindow
import com.jetbrains.rd.ide.model.toolWindowModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.startGuestSession
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class BackendServerToolWindowManagerTest {
  @Test
  fun `tool windows are shown, activated and hidden on the client, and clients with an active tool window are tracked`() {
    val project = Project("toolWindows")
    val lifetime = LifetimeDefinition()
    try {
      val session = startGuestSession(lifetime, project)
      val manager = BackendServerToolWindowManager.getInstance(session)
      val states = session.protocol.toolWindowModel.states
      manager.showToolWindow("Project")
      assertEquals(BeToolWindowState.Active, states["Project"])
      // Activating is not checked on its own. The show call that follows makes the state
      // ActiveAndFocused rather than Active.
      manager.activateToolWindow("Project")
      manager.showToolWindow("Project")
      assertEquals(BeToolWindowState.ActiveAndFocused, states["Project"])
      manager.hideToolWindow("Project")
      assertEquals(BeToolWindowState.Hidden, states["Project"])

      // Setting an active tool window adds the guest to the active clients, and setting it back to
      // null removes it.
      session.protocol.toolWindowModel.activeToolWindow.value = RdActiveToolWindow("Project")
      assertEquals(setOf(ClientId("guest")), manager.clientsTracker.activeClients.value)
      session.protocol.toolWindowModel.activeToolWindow.value = null
      assertEquals(emptySet<ClientId>(), manager.clientsTracker.activeClients.value)
    } finally {
      lifetime.terminate()
      project.dispose()
    }
  }
}
