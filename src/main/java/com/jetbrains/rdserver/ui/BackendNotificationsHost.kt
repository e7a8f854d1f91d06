package com.jetbrains.rdserver.ui

import com.intellij.notification.NotificationDisplayType
import com.intellij.notification.NotificationType
import com.jetbrains.codeWithMe.model.RdNotificationDisplayType
import com.jetbrains.ide.model.notifications.RdNotificationEntryType

internal fun NotificationType.toProtocol(): RdNotificationEntryType = when (this) { NotificationType.INFORMATION -> RdNotificationEntryType.INFO; NotificationType.ERROR -> RdNotificationEntryType.ERROR; NotificationType.WARNING -> RdNotificationEntryType.WARN; NotificationType.IDE_UPDATE -> RdNotificationEntryType.INFO }

internal fun NotificationDisplayType.toModel(): RdNotificationDisplayType = when (this) { NotificationDisplayType.BALLOON -> RdNotificationDisplayType.BALLOON; NotificationDisplayType.TOOL_WINDOW -> RdNotificationDisplayType.TOOL_WINDOW; NotificationDisplayType.STICKY_BALLOON -> RdNotificationDisplayType.STICKY_BALLOON; NotificationDisplayType.NONE -> RdNotificationDisplayType.NONE }
