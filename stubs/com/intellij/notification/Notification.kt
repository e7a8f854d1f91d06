// Stand-in for the IDE host: a notification shown to the user; it can be expired once, and actions run from it find it under KEY.
package com.intellij.notification

import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.project.Project
import java.util.concurrent.CopyOnWriteArrayList

class Notification(val groupId: String, val title: String, val content: String, val type: NotificationType) {
  private val whenExpired = CopyOnWriteArrayList<Runnable>()

  var listener: NotificationListener? = null

  var isExpired: Boolean = false
    private set

  fun whenExpired(action: Runnable) {
    whenExpired.add(action)
  }

  fun expire() {
    if (isExpired) return
    isExpired = true
    whenExpired.forEach { it.run() }
  }

  /** Shows the notification: it is published on the project's message bus (the application's when no project is given). */
  fun notify(project: Project?) {
    (project ?: ApplicationManager.getApplication()).messageBus.syncPublisher(Notifications.TOPIC).notify(this)
  }

  companion object {
    @JvmField
    val KEY: DataKey<Notification> = DataKey.create("Notification")
  }
}
