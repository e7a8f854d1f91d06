package com.jetbrains.rdserver.ui

import com.intellij.notification.Notification
import com.intellij.openapi.extensions.ExtensionPointName

/** Keeps a notification of the host from being sent to the clients. */
interface BackendNotificationFilter {
  fun blockNotification(notification: Notification): Boolean

  companion object {
    val EP_NAME: ExtensionPointName<BackendNotificationFilter> = ExtensionPointName.create("com.jetbrains.rdserver.backendNotificationFilter")
  }
}
