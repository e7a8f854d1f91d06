/*
 * Serves a client's diff requests once it is bound on the UI thread under the service lifetime.
 * The getDiff handler looks up the change for a file URL and returns its before and after content,
 * or null when the file has no change.
 */
package com.jetbrains.rdserver.vcs

import com.intellij.openapi.rd.util.launchOnUi
import com.intellij.openapi.vcs.changes.ChangeListManager
import com.jetbrains.codeWithMe.model.DiffContentModel
import com.jetbrains.codeWithMe.model.diffViewerModel
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.core.RemoteProjectSession

/** Gives a client the two sides of the diff of a changed file. */
class BackendDiffViewerHost(internal val session: RemoteProjectSession) : LifetimedService() {
  init {
    serviceLifetime.launchOnUi { bindWithModel() }
  }

  fun bindWithModel() {
    session.protocol.diffViewerModel.getDiff.set { fileUrl ->
      ChangeListManager.getInstance(session.project).getChange(fileUrl)?.let { DiffContentModel(it.beforeContent, it.afterContent) }
    }
  }
}
