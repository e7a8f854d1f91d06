// Stand-in for the IDE host: the user's UI scale factor (system property ide.ui.scale, 1 by default).
package com.intellij.ui.scale

object JBUIScale {
  private val factor: Float get() = System.getProperty("ide.ui.scale")?.toFloatOrNull() ?: 1f

  @JvmStatic
  fun scale(value: Float): Float = value * factor
}
