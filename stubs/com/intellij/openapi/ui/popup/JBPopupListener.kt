// Stand-in for the IDE host: told of a popup's events.
package com.intellij.openapi.ui.popup

interface JBPopupListener {
  fun beforeShown() {}
}
