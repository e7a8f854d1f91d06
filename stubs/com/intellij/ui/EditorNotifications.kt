// Stand-in for the IDE host: asks the providers of a project's editor banners again; it keeps the providers it was asked for.
package com.intellij.ui

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import java.util.concurrent.CopyOnWriteArrayList

class EditorNotifications {
  val updated = CopyOnWriteArrayList<EditorNotificationProvider>()

  fun updateNotifications(provider: EditorNotificationProvider) {
    updated.add(provider)
  }

  companion object {
    @JvmStatic
    fun getInstance(project: Project): EditorNotifications = project.service()
  }
}
