// Stand-in for the IDE host: the IDE's code-insight settings, held as plain values.
package com.intellij.codeInsight

/**
 * Values here start fresh each run; the IDE's settings persist between sessions.
 */
open class CodeInsightSettings {
  private var completionCaseSensitive = FIRST_LETTER
  private var selectAutopopupSuggestionsByChars = false

  open fun getCompletionCaseSensitive(): Int = completionCaseSensitive

  open fun setCompletionCaseSensitive(value: Int) {
    completionCaseSensitive = value
  }

  open fun isSelectAutopopupSuggestionsByChars(): Boolean = selectAutopopupSuggestionsByChars

  open fun setSelectAutopopupSuggestionsByChars(value: Boolean) {
    selectAutopopupSuggestionsByChars = value
  }

  companion object {
    const val ALL = 1
    const val NONE = 2
    const val FIRST_LETTER = 3
  }
}
