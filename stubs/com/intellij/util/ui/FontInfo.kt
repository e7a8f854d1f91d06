// Stand-in for the IDE host: the fonts installed on this machine.
package com.intellij.util.ui

import java.awt.Font
import java.awt.GraphicsEnvironment

class FontInfo private constructor(val font: Font?) {
  companion object {
    @JvmStatic
    fun getAll(withAllStyles: Boolean): List<FontInfo> =
      GraphicsEnvironment.getLocalGraphicsEnvironment().availableFontFamilyNames.map { FontInfo(Font(it, Font.PLAIN, 1)) }
  }
}
