/*
 * Checks BackendProjectViewHost through a started guest session. The client's currentPane becomes
 * ProjectView.currentViewId only when read under that client's id. The project view selection
 * reaches the client's model depending on which user the client follows. Each test gets a fresh
 * project and lifetime, and tearDown ends them after it.
 */
package com.jetbrains.rdserver.projectView

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.projectView.ProjectView
import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.ToolWindowId
import com.jetbrains.codeWithMe.model.projectViewModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.followMe.BackendUserFocusManager
import com.jetbrains.rdserver.guestSession
import com.jetbrains.rdserver.start
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class BackendProjectViewHostTest {
  /**
   * JUnit Jupiter creates a new instance for each test by default, so these fields are never
   * shared between tests.
   */
  private val project = Project("projectView")
  private val lifetime = LifetimeDefinition()

  @AfterEach
  fun tearDown() {
    lifetime.terminate()
    project.dispose()
  }

  @Test
  fun `the client's pane is the current one for it`() {
    val session = guestSession(lifetime, project).start(lifetime)
    session.protocol.projectViewModel.currentPane.set("Scope")
    assertEquals("Scope", ClientId.withExplicitClientId(session.clientId) { ProjectView.getInstance(project).currentViewId })
    // Read under the local id, no pane has been set, so the value is null.
    assertEquals(null, ProjectView.getInstance(project).currentViewId)
  }

  @Test
  fun `following a user in the project view brings the selection to the clients`() {
    val projectView = ProjectView.getInstance(project)
    // The selection is set before the session starts, and the client receives it when the session
    // starts.
    projectView.selectedPaths = listOf("src/A.kt")
    val session = guestSession(lifetime, project).start(lifetime)
    val selection = session.protocol.projectViewModel.selection
    assertEquals(listOf("src/A.kt"), selection.value)

    val focus = BackendUserFocusManager.getBackendInstance(project)
    // The editor user's focus is in the editor, while the local user's focus is in the project
    // view.
    focus.setCurrentFocus(ClientId("editor user"), BackendUserFocusManager.UserFocus("Editor"))
    focus.setCurrentFocus(ClientId.localId, BackendUserFocusManager.UserFocus(ToolWindowId.PROJECT_VIEW))
    projectView.selectedPaths = listOf("src/B.kt")
    // While the guest follows the editor user, whose focus is not the project view, the B
    // selection is not sent. Switching to the local user, who is focused on the project view,
    // sends it.
    focus.followedUsers[session.clientId] = ClientId("editor user")
    assertEquals(listOf("src/A.kt"), selection.value)
    focus.followedUsers[session.clientId] = ClientId.localId
    assertEquals(listOf("src/B.kt"), selection.value)
  }
}
