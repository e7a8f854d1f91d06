package com.jetbrains.rdserver.followMe

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.reactive.ViewableMap
import java.util.concurrent.ConcurrentHashMap

/** Where each user of the project is focused, and whom each user follows. */
class BackendUserFocusManager {
  class UserFocus(val toolWindowId: String?)

  private val focuses = ConcurrentHashMap<ClientId, UserFocus>()

  /** Each following user, mapped to the user it follows. */
  val followedUsers = ViewableMap<ClientId, ClientId>()

  fun getCurrentFocus(clientId: ClientId): UserFocus? = focuses[clientId]

  fun setCurrentFocus(clientId: ClientId, focus: UserFocus) {
    focuses[clientId] = focus
  }

  companion object {
    fun getBackendInstance(project: Project): BackendUserFocusManager = project.service()
  }
}
