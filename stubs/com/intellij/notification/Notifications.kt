// Stand-in for the IDE host: the listener of notifications shown, on the message bus.
package com.intellij.notification

import com.intellij.util.messages.Topic

interface Notifications {
  fun notify(notification: Notification)

  companion object {
    @JvmField
    val TOPIC: Topic<Notifications> = Topic(Notifications::class.java)
  }
}
