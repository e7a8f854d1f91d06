// Stand-in for the IDE host: protocol model of a client's own editor and code-insight settings.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.OptProperty

enum class MatchCase { All, None, FirstLetter }

class SettingsModel {
  val matchCase = OptProperty<MatchCase>()
  val isSelectAutopopupSuggestionsByChars = OptProperty<Boolean>()
  val useCamelHumps = OptProperty<Boolean>()
  val isMouseClickSelectionHonorsCamelWords = OptProperty<Boolean>()
  val isIndentGuidesShown = OptProperty<Boolean>()
  val customSoftWrapIndent = OptProperty<Int>()
  val docCommentRenderingEnabled = OptProperty<Boolean>()
}

val IProtocol.settingsModel: SettingsModel get() = getOrCreateExtension(SettingsModel::class.java) { SettingsModel() }
