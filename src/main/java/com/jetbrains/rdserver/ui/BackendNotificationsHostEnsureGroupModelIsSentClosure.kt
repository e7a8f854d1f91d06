/*
 * Builds a notification group's protocol model from the captured id and group, converting its
 * display type to the model form.
 */
package com.jetbrains.rdserver.ui

import com.intellij.notification.NotificationGroup
import com.jetbrains.codeWithMe.model.RdNotificationGroupModel

internal class BackendNotificationsHostEnsureGroupModelIsSentClosure(
  private val groupId: String,
  private val group: NotificationGroup,
) : (String) -> RdNotificationGroupModel {
  /**
   * Ignores its string argument; the title is looked up by the captured id.
   */
  override fun invoke(it: String) =
    RdNotificationGroupModel(groupId,
                             group.displayType.toModel(),
                             group.isLogByDefault,
                             group.toolWindowId,
                             group.isHideFromSettings,
                             NotificationGroup.getGroupTitle(groupId))
}
