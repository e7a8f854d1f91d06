package com.jetbrains.rdserver.projectView

import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.ToolWindowId
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.core.RemoteProjectSession
import com.jetbrains.rdserver.followMe.BackendUserFocusManager

/** Brings the clients' project views in step when a user starts following one who works in the project view. */
class BackendProjectViewSync(project: Project) : LifetimedService() {
  val ID: String = ToolWindowId.PROJECT_VIEW

  init {
    BackendUserFocusManager.getBackendInstance(project).followedUsers.advise(serviceLifetime, ClientFocusHandler(project, this))
  }

  fun syncProjectViewSelection(project: Project, action: (BackendProjectViewHost) -> Unit) {
    ClientSessionsManager.getProjectSessions(project).filterIsInstance<RemoteProjectSession>().forEach(ProjectSessionAction(action))
  }
}
