package com.jetbrains.rdserver.sessions

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.codeWithMe.SessionInfoProvider

/** The session that the project's host runs. */
@Service
class HostSessionService(private val project: Project) {
  companion object {
    fun getInstance(project: Project): HostSessionService = project.service()
  }

  /** The session is over: the project has no session id until a new one starts. */
  fun endSession() {
    SessionInfoProvider.getInstance(project).sessionId = null
  }
}
