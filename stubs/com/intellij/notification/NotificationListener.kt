// Stand-in for the IDE host: the handler of the links in a notification.
package com.intellij.notification

import javax.swing.event.HyperlinkEvent

fun interface NotificationListener {
  fun hyperlinkUpdate(notification: Notification, event: HyperlinkEvent)
}
