package com.jetbrains.rdserver.projectView

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.reactive.IViewableMap
import com.jetbrains.rdserver.followMe.BackendUserFocusManager

// Syncs the project view selection when the newly set client is focused on the project view tool window.
internal class ClientFocusHandler(val project: Project, private val owner: BackendProjectViewSync) : (IViewableMap.Event<ClientId, ClientId>) -> Unit {
  override fun invoke(event: IViewableMap.Event<ClientId, ClientId>) {
    val newFocus = event.newValueOpt
    if (newFocus != null) {
      val currentFocus = BackendUserFocusManager.getBackendInstance(project).getCurrentFocus(newFocus)
      if (currentFocus?.toolWindowId == owner.ID) {
        owner.syncProjectViewSelection(project, SelectionSyncAction)
      }
    }
  }
}
