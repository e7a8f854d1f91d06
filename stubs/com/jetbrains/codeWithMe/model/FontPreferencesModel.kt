// Stand-in for the IDE host: protocol model, the client's editor font preferences.
package com.jetbrains.codeWithMe.model

data class FontPreferencesModel(
  val effectiveFontFamilies: List<String>,
  val realFontFamilies: List<String>,
  val fonts2Sizes: List<FontFamily2Size>,
  val boldSubFamily: String?,
  val regularSubFamily: String?,
  val useLigatures: Boolean,
  val lineSpacing: Float,
)
