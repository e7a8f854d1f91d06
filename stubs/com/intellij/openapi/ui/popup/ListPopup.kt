// Stand-in for the IDE host: a popup that shows a list of items.
package com.intellij.openapi.ui.popup

interface ListPopup : JBPopup {
  val listStep: ListPopupStep<*>
}
