// Stand-in for the IDE host: protocol model of a notification sent to a client: its links clicked there, and its expiry on either side.
package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.notifications.RdNotificationEntryType
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal

class NewNotificationModel(val groupId: String, val title: String, val content: String, val type: RdNotificationEntryType) {
  val hyperlinkActivated = Signal<String?>()
  val isExpired = Property(false)
}
