// Stand-in for the IDE host: a registered group of notifications, found by its id.
package com.intellij.notification

import java.util.concurrent.ConcurrentHashMap

class NotificationGroup @JvmOverloads constructor(
  val displayId: String,
  val displayType: NotificationDisplayType,
  val isLogByDefault: Boolean = true,
  val toolWindowId: String? = null,
  val isHideFromSettings: Boolean = false,
  private val title: String? = null,
) {
  init {
    registered[displayId] = this
  }

  companion object {
    private val registered = ConcurrentHashMap<String, NotificationGroup>()

    @JvmStatic
    fun findRegisteredGroup(displayId: String): NotificationGroup? = registered[displayId]

    /** The title of a registered group, or null. */
    @JvmStatic
    fun getGroupTitle(displayId: String): String? = registered[displayId]?.title
  }
}
