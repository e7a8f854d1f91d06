// Stand-in for the IDE host: a popup window showing a component; showing it first offers it to the UI interceptors.
package com.intellij.ui.popup

import com.intellij.openapi.ui.popup.JBPopup
import com.intellij.ui.UiInterceptors
import com.intellij.ui.awt.RelativePoint
import javax.swing.JComponent
import javax.swing.JPanel

open class AbstractPopup(override val content: JComponent = JPanel(), val title: String? = null) : JBPopup {
  var isVisible = false
    private set

  override fun show(point: RelativePoint) {
    if (!UiInterceptors.tryIntercept(this, point)) isVisible = true
  }

  override fun cancel() {
    isVisible = false
  }
}
