// Stand-in for the IDE host: an editor color scheme, with the fonts it uses and the text attributes it keeps by key.
package com.intellij.openapi.editor.colors

import com.intellij.openapi.editor.markup.TextAttributes

class EditorColorsScheme {
  var fontPreferences: FontPreferences = FontPreferences()
  private val attributes = HashMap<TextAttributesKey, TextAttributes>()

  fun getAttributes(key: TextAttributesKey): TextAttributes? = attributes[key]

  fun setAttributes(key: TextAttributesKey, attributes: TextAttributes) {
    this.attributes[key] = attributes
  }
}
