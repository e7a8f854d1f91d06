// Stand-in for the IDE host: editable editor font preferences.
package com.intellij.openapi.editor.colors.impl

import com.intellij.openapi.editor.colors.FontPreferences

/**
 * Holds font settings as plain fields; setFontSize stores each size by family name.
 */
class FontPreferencesImpl : FontPreferences() {
  var effectiveFontFamilies: List<String> = emptyList()
  var realFontFamilies: List<String> = emptyList()
  val fontSizes = LinkedHashMap<String, Float>()
  var boldSubFamily: String? = null
  var regularSubFamily: String? = null
  var lineSpacing: Float = 1f
  private var useLigatures = false

  fun setFontSize(fontFamily: String, size: Float) {
    fontSizes[fontFamily] = size
  }

  fun setUseLigatures(useLigatures: Boolean) {
    this.useLigatures = useLigatures
  }
}
