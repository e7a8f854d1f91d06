// Stand-in for the IDE host: the name under which a color scheme keeps text attributes.
package com.intellij.openapi.editor.colors

data class TextAttributesKey(val externalName: String) {
  companion object {
    @JvmField
    val EMPTY_ARRAY = emptyArray<TextAttributesKey?>()
  }
}
