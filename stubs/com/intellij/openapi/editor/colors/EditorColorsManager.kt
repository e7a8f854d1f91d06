// Stand-in for the IDE host: holds the global editor color scheme.
package com.intellij.openapi.editor.colors

class EditorColorsManager private constructor() {
  val globalScheme = EditorColorsScheme()

  companion object {
    private val instance = EditorColorsManager()

    @JvmStatic
    fun getInstance(): EditorColorsManager = instance
  }
}
