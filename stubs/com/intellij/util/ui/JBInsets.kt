// Stand-in for the IDE host: insets given unscaled and held scaled by the UI scale factor.
package com.intellij.util.ui

import com.intellij.ui.scale.JBUIScale
import java.awt.Insets
import kotlin.math.roundToInt

open class JBInsets(top: Int, left: Int, bottom: Int, right: Int) :
  Insets(scale(top), scale(left), scale(bottom), scale(right)) {
  private companion object {
    fun scale(value: Int) = JBUIScale.scale(value.toFloat()).roundToInt()
  }
}
