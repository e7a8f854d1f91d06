// Stand-in for the IDE host: the active change list of each client of a project, by id.
package com.intellij.openapi.vcs.impl

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.Project
import java.util.concurrent.ConcurrentHashMap

open class ActiveChangeListTrackerImpl(val project: Project) {
  private val activeIds = ConcurrentHashMap<ClientId, String>()

  /** The list the current client made active, if it did. */
  open fun getActiveChangeListId(): String? = activeIds[ClientId.current]

  fun setActiveChangeListId(id: String) {
    activeIds[ClientId.current] = id
  }
}
