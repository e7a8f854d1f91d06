// Stand-in for the IDE host: usage statistics of sessions; the stand-in writes each event to the log.
package com.jetbrains.rd.platform.codeWithMe.statistics

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project

object CodeWithMeLifecycleLogger {
  private val log = Logger.getInstance(CodeWithMeLifecycleLogger::class.java)

  @JvmStatic
  fun onSessionStarted(project: Project, sessionId: String, isUnattended: Boolean) {
    log.info("session started: $sessionId in ${project.name}, unattended: $isUnattended")
  }
}
