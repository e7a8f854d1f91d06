// Stand-in for the IDE host: Swing helpers; a component can be marked as showing (on a client) though it has no screen here.
package com.intellij.util.ui

import java.awt.Component
import javax.swing.JComponent

object UIUtil {
  private const val MARKED_SHOWING = "UIUtil.markedShowing"

  @JvmStatic
  fun markAsShowing(component: JComponent, value: Boolean) = component.putClientProperty(MARKED_SHOWING, if (value) true else null)

  @JvmStatic
  fun isShowing(component: Component): Boolean = component.isShowing || (component as? JComponent)?.getClientProperty(MARKED_SHOWING) == true
}
