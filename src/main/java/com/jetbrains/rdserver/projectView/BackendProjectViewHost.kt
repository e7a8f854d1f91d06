/*
 * Keeps a client's project view bound to the host's: the service launches a closure on the UI
 * thread for its lifetime, and bindWithModel registers a per-session current-pane provider,
 * creates the project's view sync service and sends the current selection. syncSelection
 * overwrites the client's selection with the project view's selected paths and may be called
 * again.
 */
package com.jetbrains.rdserver.projectView

import com.intellij.ide.projectView.ProjectView
import com.intellij.ide.projectView.impl.ProjectViewCurrentPaneProvider
import com.intellij.openapi.components.service
import com.intellij.openapi.rd.util.launchOnUi
import com.jetbrains.codeWithMe.model.projectViewModel
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.core.RemoteProjectSession

/** A client's project view: its current pane answers for the client, and it gets the project view's selection. */
class BackendProjectViewHost(internal val session: RemoteProjectSession) : LifetimedService() {
  init {
    serviceLifetime.launchOnUi(action = BackendProjectViewHostClosure(this))
  }

  internal fun bindWithModel() {
    session.registerService(ProjectViewCurrentPaneProvider::class.java, BackendProjectViewCurrentPaneProvider(session))
    session.project.service<BackendProjectViewSync>()
    syncSelection()
  }

  fun syncSelection() {
    session.protocol.projectViewModel.selection.set(ProjectView.getInstance(session.project).selectedPaths)
  }

  companion object {
    fun getInstance(session: RemoteProjectSession): BackendProjectViewHost = session.getService(BackendProjectViewHost::class.java)
  }
}
