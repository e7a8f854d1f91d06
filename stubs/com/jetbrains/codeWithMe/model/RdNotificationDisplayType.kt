// Stand-in for the IDE host: protocol enum of how a notification group is shown.
package com.jetbrains.codeWithMe.model

enum class RdNotificationDisplayType { NONE, BALLOON, STICKY_BALLOON, TOOL_WINDOW }
