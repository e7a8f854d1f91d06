// Stand-in for the IDE host: how a notification group shows its notifications.
package com.intellij.notification

enum class NotificationDisplayType { NONE, BALLOON, STICKY_BALLOON, TOOL_WINDOW }
