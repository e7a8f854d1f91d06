/*
 * Keeps the per-id tool window states in a client session's protocol model and tracks which
 * clients of the project have a tool window active. Show, hide and activate each replace an id's
 * state with what a mapper returns for its current state. For as long as the service lives,
 * changes of the model's active tool window go to ActiveClientsUpdater.
 */
package com.jetbrains.rdserver.toolWindow

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.ide.model.uiautomation.BeToolWindowState
import com.jetbrains.rd.ide.model.toolWindowModel
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rdserver.core.RemoteProjectSession

/** Shows, hides and activates the tool windows of a client's project session, and keeps the project's active clients in step. */
class BackendServerToolWindowManager(private val session: RemoteProjectSession) : LifetimedService() {
  private val model = session.protocol.toolWindowModel
  val clientsTracker: ClientsTracker = session.project.service()

  init {
    model.activeToolWindow.view(serviceLifetime, ActiveClientsUpdater(this))
  }

  fun showToolWindow(id: String) = updateState(id, ShowStateMapper)

  fun hideToolWindow(id: String) = updateState(id, HideStateMapper)

  fun activateToolWindow(id: String) = updateState(id, ActivateStateMapper)

  private fun updateState(id: String, mapper: (BeToolWindowState) -> BeToolWindowState) {
    // An id with no stored state counts as Hidden, so showing an id never seen before stores what
    // ShowStateMapper returns for Hidden.
    model.states[id] = mapper(model.states[id] ?: BeToolWindowState.Hidden)
  }

  /** The clients of a project that have a tool window active. */
  class ClientsTracker(private val project: Project) {
    val activeClients = Property<Set<ClientId>>(emptySet())

    fun updateActiveClients() {
      // The set is rebuilt from scratch on each call from the remote sessions whose active tool
      // window is non-null, and a client id found in two such sessions appears once.
      activeClients.value = ClientSessionsManager.getProjectSessions(project).filterIsInstance<RemoteProjectSession>()
        .filter { it.protocol.toolWindowModel.activeToolWindow.value != null }.mapTo(HashSet()) { it.clientId }
    }
  }

  companion object {
    fun getInstance(session: RemoteProjectSession): BackendServerToolWindowManager = session.getService(BackendServerToolWindowManager::class.java)
  }
}
