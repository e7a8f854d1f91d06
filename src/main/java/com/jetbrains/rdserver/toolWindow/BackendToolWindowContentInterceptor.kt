package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.ui.content.Content

import org.jetbrains.annotations.ApiStatus

/**
 * This is a special extension point that is used to intercept tool window content and prevent it from being shown.
 *
 * It will be removed after migration of the Run subsystem.
 */
@Deprecated("Will be removed after migration of Run subsystem")
@ApiStatus.ScheduledForRemoval
interface BackendToolWindowContentInterceptor {
  companion object {
    val EP_NAME = ExtensionPointName.create<BackendToolWindowContentInterceptor>("")
  }

  fun isApplicable(toolWindowId: String): Boolean
  fun shouldSkipContent(toolWindowId: String, content: Content): Boolean
}
