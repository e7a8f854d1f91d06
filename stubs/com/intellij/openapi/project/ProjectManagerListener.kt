// Stand-in for the IDE host: hears of each project that opens.
package com.intellij.openapi.project

import com.intellij.util.messages.Topic

fun interface ProjectManagerListener {
  fun projectOpened(project: Project)

  companion object {
    @JvmField
    val TOPIC = Topic(ProjectManagerListener::class.java)
  }
}
