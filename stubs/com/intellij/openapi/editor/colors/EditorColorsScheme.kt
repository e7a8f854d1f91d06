// Stand-in for the IDE host: an editor color scheme, with the fonts it uses.
package com.intellij.openapi.editor.colors

class EditorColorsScheme {
  var fontPreferences: FontPreferences = FontPreferences()
}
