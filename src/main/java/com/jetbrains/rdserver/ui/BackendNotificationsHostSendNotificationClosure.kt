/*
 * Asks a filter whether it blocks the captured notification, returning the filter's answer
 * unchanged.
 */
package com.jetbrains.rdserver.ui

import com.intellij.notification.Notification

internal class BackendNotificationsHostSendNotificationClosure(private val notification: Notification) : (BackendNotificationFilter) -> Boolean {
  override fun invoke(it: BackendNotificationFilter): Boolean = it.blockNotification(notification)
}
