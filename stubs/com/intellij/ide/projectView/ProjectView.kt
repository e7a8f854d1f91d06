// Stand-in for the IDE host: the project view of a project: the paths of its selected nodes and its current pane.
package com.intellij.ide.projectView

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.projectView.impl.ProjectViewCurrentPaneProvider
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.project.Project

class ProjectView(private val project: Project) {
  @Volatile
  var selectedPaths: List<String> = emptyList()

  /** The current client's pane, as its session's provider tells it. */
  val currentViewId: String?
    get() = ClientSessionsManager.getProjectSession(project, ClientId.current)
      ?.getService(ProjectViewCurrentPaneProvider::class.java)?.getCurrentPaneId()

  companion object {
    fun getInstance(project: Project): ProjectView = project.getService(ProjectView::class.java)
  }
}
