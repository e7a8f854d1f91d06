/*
 * Resolves the active change list id, and when the base tracker reports none for a non-owner
 * client session, falls back to a change list created for that client.
 */
package com.jetbrains.rdserver.vcs

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.currentSession
import com.intellij.openapi.project.Project
import com.intellij.openapi.vcs.impl.ActiveChangeListTrackerImpl

class BackendActiveChangeListTracker(project: Project) : ActiveChangeListTrackerImpl(project) {
  override fun getActiveChangeListId(): String? {
    val listId = super.getActiveChangeListId()
    if (listId != null) {
      return listId
    }

    // The session owner keeps base behavior, so no active list yields null.
    if (currentSession.isOwner) {
      return null
    }

    // Non-owner clients get their own change list
    return BackendChangeListManager.getInstance(project).createChangeListFor(ClientId.current)?.id
  }
}
