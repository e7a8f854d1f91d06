// Stand-in for the IDE host: protocol model of the notifications of a client: the groups sent, and each new notification.
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableMap

class RdNotificationsModel {
  val groups = ViewableMap<String, RdNotificationGroupModel>()
  val newNotification = Signal<NewNotificationModel>()
}
