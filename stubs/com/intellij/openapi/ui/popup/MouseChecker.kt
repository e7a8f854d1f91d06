// Stand-in for the IDE host: says whether a mouse event outside a popup cancels it.
package com.intellij.openapi.ui.popup

import java.awt.event.MouseEvent

fun interface MouseChecker {
  fun check(event: MouseEvent): Boolean
}
