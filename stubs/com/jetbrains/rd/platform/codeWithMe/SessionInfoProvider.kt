// Stand-in for the IDE host: the id of the session the project's host runs (null while it runs none) and its lobby status.
package com.jetbrains.rd.platform.codeWithMe

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.CWMSessionStatus
import com.jetbrains.rd.util.reactive.Property

@Service
class SessionInfoProvider {
  @Volatile
  var sessionId: String? = null

  val sessionStatus = Property<CWMSessionStatus?>(null)

  companion object {
    @JvmStatic
    fun getInstance(project: Project): SessionInfoProvider = project.service()
  }
}
