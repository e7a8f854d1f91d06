/*
 * Turns any tool window state into ActiveAndFocused, so activating always shows and focuses the
 * window.
 */
package com.jetbrains.rdserver.toolWindow

import com.jetbrains.ide.model.uiautomation.BeToolWindowState

/**
 * @see com.jetbrains.rdserver.toolWindow.BackendServerToolWindowManager.activateToolWindow
 */
internal object ActivateStateMapper : (BeToolWindowState) -> BeToolWindowState {
  /**
   * The old state is never read.
   */
  override fun invoke(old: BeToolWindowState): BeToolWindowState {
    return BeToolWindowState.ActiveAndFocused
  }
}
