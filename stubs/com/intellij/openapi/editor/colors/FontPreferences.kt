// Stand-in for the IDE host: the editor's font preferences and their defaults.
package com.intellij.openapi.editor.colors

open class FontPreferences {
  companion object {
    const val DEFAULT_FONT_NAME = "Monospaced"
    const val DEFAULT_FONT_SIZE = 13
  }
}
