// Stand-in for the IDE host: gives the shape of a popup window.
package com.intellij.openapi.ui.popup

import java.awt.Shape

fun interface MaskProvider {
  fun getMask(size: java.awt.Dimension): Shape?
}
