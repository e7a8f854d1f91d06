package com.jetbrains.rdserver.permissions

import com.intellij.util.messages.Topic

/** Told on the project's message bus when the host changes what guests may do. */
interface PermissionManagerListener {
  companion object {
    @JvmField
    val TOPIC: Topic<PermissionManagerListener> = Topic(PermissionManagerListener::class.java)
  }

  fun permissionsChanged()
}
