// Stand-in for the IDE host: protocol data of a notification group.
package com.jetbrains.codeWithMe.model

data class RdNotificationGroupModel(
  val id: String,
  val displayType: RdNotificationDisplayType,
  val logByDefault: Boolean,
  val toolWindowId: String?,
  val hideFromSettings: Boolean,
  val title: String?,
)
