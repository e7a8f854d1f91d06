// Stand-in for the IDE host: a popup window.
package com.intellij.openapi.ui.popup

import com.intellij.openapi.Disposable
import com.intellij.ui.awt.RelativePoint
import javax.swing.JComponent

interface JBPopup : Disposable {
  val content: JComponent

  fun show(point: RelativePoint)

  fun cancel()

  override fun dispose() = cancel()
}
