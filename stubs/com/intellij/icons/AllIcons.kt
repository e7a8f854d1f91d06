// Stand-in for the IDE host: the IDE's icons, here the look and feel's own.
package com.intellij.icons

import javax.swing.Icon
import javax.swing.UIManager

object AllIcons {
  object General {
    @JvmField
    val Warning: Icon? = UIManager.getIcon("OptionPane.warningIcon")
  }
}
