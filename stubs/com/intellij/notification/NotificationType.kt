// Stand-in for the IDE host: the kinds of notification.
package com.intellij.notification

enum class NotificationType { INFORMATION, WARNING, ERROR, IDE_UPDATE }
