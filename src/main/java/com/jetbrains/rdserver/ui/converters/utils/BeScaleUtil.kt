package com.jetbrains.rdserver.ui.converters.utils

import com.intellij.ui.scale.JBUIScale
import kotlin.math.roundToInt

/** The client scales the sizes it gets by its own factor: a scaled size of the host is sent unscaled. */
object BeScaleUtil {
  fun descale(value: Int): Int = (value / JBUIScale.scale(1f)).roundToInt()
}
