package com.jetbrains.rdserver.vcs

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.vcs.changes.ChangeListManager
import com.intellij.openapi.vcs.changes.LocalChangeList
import com.jetbrains.rdserver.followMe.FollowMeManager

/** The change lists of the project's guests: one per guest, named after the guest. */
class BackendChangeListManager(private val project: Project) {
  /** The guest's change list, made on first use; null for a client that is not a user of the session. */
  fun createChangeListFor(clientId: ClientId): LocalChangeList? {
    val name = FollowMeManager.getInstance(project).users.entries.firstOrNull { it.value == clientId }?.key ?: return null
    val changeListManager = ChangeListManager.getInstance(project)
    return changeListManager.findChangeList(name) ?: changeListManager.addChangeList(name, null)
  }

  companion object {
    fun getInstance(project: Project): BackendChangeListManager = project.service()
  }
}
