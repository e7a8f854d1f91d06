/*
 * Reports the current project view pane id by reading it from the project view model on the remote
 * session's protocol.
 */
package com.jetbrains.rdserver.projectView

import com.intellij.ide.projectView.impl.ProjectViewCurrentPaneProvider
import com.jetbrains.codeWithMe.model.projectViewModel
import com.jetbrains.rdserver.core.RemoteProjectSession

class BackendProjectViewCurrentPaneProvider(
  private val session: RemoteProjectSession,
) : ProjectViewCurrentPaneProvider {
  override fun getCurrentPaneId(): String? {
    // Returns whatever currentPane holds when called, which may be null.
    return session.protocol.projectViewModel.currentPane.value
  }
}
