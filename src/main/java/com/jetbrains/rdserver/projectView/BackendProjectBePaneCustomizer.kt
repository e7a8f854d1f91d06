/*
 * Declares an experimental extension point that lets a plugin say which project view panes it
 * applies to and, optionally, name a popup action group.
 */
package com.jetbrains.rdserver.projectView

import com.intellij.ide.projectView.impl.AbstractProjectViewPane
import com.intellij.openapi.extensions.ExtensionPointName

import org.jetbrains.annotations.ApiStatus

@ApiStatus.Experimental
interface BackendProjectBePaneCustomizer {
  fun isApplicable(pane: AbstractProjectViewPane): Boolean
  /**
   * Defaults to null, so an implementation only needs to override isApplicable.
   */
  fun getPopupActionGroup(): String? = null

  companion object {
    val EP_NAME: ExtensionPointName<BackendProjectBePaneCustomizer> = ExtensionPointName.create("")
  }
}
