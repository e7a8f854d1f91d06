/*
 * Makes a tool window visible without lowering its current state: only a hidden window changes.
 */
package com.jetbrains.rdserver.toolWindow

import com.jetbrains.ide.model.uiautomation.BeToolWindowState

/**
 * @see com.jetbrains.rdserver.toolWindow.BackendServerToolWindowManager.showToolWindow
 */
internal object ShowStateMapper : (BeToolWindowState) -> BeToolWindowState {
  override fun invoke(oldState: BeToolWindowState): BeToolWindowState {
    // Example: Hidden becomes Active, while ActiveAndFocused is returned unchanged.
    return if (oldState != BeToolWindowState.Hidden) oldState else BeToolWindowState.Active
  }
}
