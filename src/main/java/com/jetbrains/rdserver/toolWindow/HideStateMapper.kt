/*
 * Maps any tool window state to Hidden, so hiding never depends on the prior state.
 */
package com.jetbrains.rdserver.toolWindow

import com.jetbrains.ide.model.uiautomation.BeToolWindowState

/**
 * @see com.jetbrains.rdserver.toolWindow.BackendServerToolWindowManager.hideToolWindow
 */
internal object HideStateMapper : (BeToolWindowState) -> BeToolWindowState {
  override fun invoke(old: BeToolWindowState): BeToolWindowState {
    // A window that is already Hidden stays Hidden.
    return BeToolWindowState.Hidden
  }
}
