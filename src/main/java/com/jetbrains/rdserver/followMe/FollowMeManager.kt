package com.jetbrains.rdserver.followMe

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.ViewableMap

/** The users of the project's session by name, the host among them; a guest stays while its session lives. */
@Service
class FollowMeManager {
  companion object {
    fun getInstance(project: Project): FollowMeManager = project.service()
  }

  val users = ViewableMap<String, ClientId>().apply { put(System.getProperty("user.name"), ClientId.localId) }

  fun registerUser(lifetime: Lifetime, clientId: ClientId, name: String) {
    users[name] = clientId
    lifetime.onTermination { users.remove(name, clientId) }
  }
}
