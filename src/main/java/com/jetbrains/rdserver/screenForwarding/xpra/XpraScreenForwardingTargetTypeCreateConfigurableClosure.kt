/*
 * Provides a settings page with an empty panel; isModified always returns false, so apply, which
 * does nothing, never has edits to save.
 */
package com.jetbrains.rdserver.screenForwarding.xpra

import com.intellij.openapi.options.Configurable
import com.intellij.ui.dsl.builder.panel
import javax.swing.JComponent

private val title = ""

internal class XpraScreenForwardingTargetTypeCreateConfigurableClosure : Configurable {
  override fun getDisplayName(): String {
    return title
  }

  override fun createComponent(): JComponent {
    return panel {
    }
  }

  override fun isModified(): Boolean {
    return false
  }

  override fun apply() {
  }
}
