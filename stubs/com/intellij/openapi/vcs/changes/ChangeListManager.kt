// Stand-in for the IDE host: the project's change lists and the changes of its files.
package com.intellij.openapi.vcs.changes

import com.intellij.openapi.project.Project
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class ChangeListManager {
  private val lists = ConcurrentHashMap<String, LocalChangeList>()
  private val changes = ConcurrentHashMap<String, Change>()

  fun findChangeList(name: String): LocalChangeList? = lists[name]

  fun addChangeList(name: String, comment: String?): LocalChangeList =
    lists.computeIfAbsent(name) { LocalChangeList(UUID.randomUUID().toString(), name) }

  fun getChange(fileUrl: String): Change? = changes[fileUrl]

  /** The VCS found [change] in the working tree. */
  fun addChange(change: Change) {
    changes[change.fileUrl] = change
  }

  companion object {
    fun getInstance(project: Project): ChangeListManager = project.getService(ChangeListManager::class.java)
  }
}
