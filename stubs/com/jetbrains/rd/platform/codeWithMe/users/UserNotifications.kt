// Stand-in for the IDE host: the host user's balloons; with no IDE frame to show them in, they are listed as shown.
package com.jetbrains.rd.platform.codeWithMe.users

import com.intellij.openapi.project.Project
import java.util.concurrent.CopyOnWriteArrayList

object UserNotifications {
  /** The balloons shown: project, display id, text. */
  val shown = CopyOnWriteArrayList<Triple<Project, String, String>>()

  @JvmStatic
  fun showGreenNotification(project: Project, displayId: String, text: String) {
    shown.add(Triple(project, displayId, text))
  }
}
