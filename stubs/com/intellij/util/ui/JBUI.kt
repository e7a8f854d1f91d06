// Stand-in for the IDE host: the colors of the IDE's theme.
package com.intellij.util.ui

import java.awt.Color

object JBUI {
  object CurrentTheme {
    object Validator {
      @JvmStatic
      fun warningBackgroundColor(): Color = Color(0xFFF6E5)

      @JvmStatic
      fun warningBorderColor(): Color = Color(0xE6A23C)
    }

    object Tooltip {
      @JvmStatic
      fun borderColor(): Color = Color(0xADADAD)
    }
  }
}
