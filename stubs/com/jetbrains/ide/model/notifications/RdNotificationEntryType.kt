// Stand-in for the IDE host: protocol enum of a notification's kind.
package com.jetbrains.ide.model.notifications

enum class RdNotificationEntryType { INFO, WARN, ERROR }
