// Stand-in for the IDE host: the id of the session the project's host runs (null while it runs none).
package com.jetbrains.rd.platform.codeWithMe

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project

@Service
class SessionInfoProvider {
  @Volatile
  var sessionId: String? = null

  companion object {
    @JvmStatic
    fun getInstance(project: Project): SessionInfoProvider = project.service()
  }
}
