package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.editor.colors.FontPreferences
import com.intellij.openapi.editor.colors.impl.FontPreferencesImpl
import com.intellij.util.ui.FontInfo
import com.jetbrains.codeWithMe.model.FontFamily2Size
import com.jetbrains.codeWithMe.model.FontPreferencesModel

// Converts a model into FontPreferences, and removes from that fontPreferences
// fonts we don't have on this computer.
internal fun FontPreferencesModel.fromModelFilteringOutUnsupported() : FontPreferences {
  val fontPreferences = FontPreferencesImpl()

  val availableFonts: HashSet<String> = getAvailableFontsSet();

  fun filterFonts(desiredFonts: Iterable<String>): List<String> {
    val actualFonts = arrayListOf<String>()
    for (fontName in desiredFonts) {
      if (availableFonts.contains(fontName))
        actualFonts.add(fontName)
    }
    return actualFonts
  }

  val actualFontFamilies = filterFonts(effectiveFontFamilies)
  fontPreferences.effectiveFontFamilies = actualFontFamilies.ifEmpty { listOf(FontPreferences.DEFAULT_FONT_NAME) }

  val actualRealFontFamilies = filterFonts(realFontFamilies)
  fontPreferences.realFontFamilies = actualRealFontFamilies.ifEmpty { listOf(FontPreferences.DEFAULT_FONT_NAME) }

  val actualFonts2Sizes = fonts2Sizes.filter { availableFonts.contains(it.fontFamily)}
  // With no supported sizes left, fall back to the default font at the size the model gives its primary font.
  val finalFonts2Sizes = actualFonts2Sizes.ifEmpty {
    listOf(FontFamily2Size(FontPreferences.DEFAULT_FONT_NAME, expectedPrimarySize()))
  }
  finalFonts2Sizes.forEach { fontPreferences.setFontSize(it.fontFamily, it.size) }

  boldSubFamily?.let { fontPreferences.boldSubFamily = it }
  regularSubFamily?.let { fontPreferences.regularSubFamily = it }
  fontPreferences.setUseLigatures(useLigatures)
  fontPreferences.lineSpacing = lineSpacing

  return fontPreferences
}

// Size the model assigns to its first real font family, or the default size if none is given.
private fun FontPreferencesModel.expectedPrimarySize(): Float {
  val primaryFont = realFontFamilies.firstOrNull()
  return fonts2Sizes.firstOrNull { it.fontFamily == primaryFont }?.size
         ?: FontPreferences.DEFAULT_FONT_SIZE.toFloat()
}

internal fun getAvailableFontsSet(): HashSet<String> {
  val availableFontNames = FontInfo.getAll(false)
      .mapNotNull { it.font?.family }
  val availableFonts: HashSet<String> = HashSet(availableFontNames)
  return availableFonts
}
