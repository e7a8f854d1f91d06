package com.jetbrains.rdserver.codeInsight

import com.intellij.codeInsight.CodeInsightSettings
import com.jetbrains.rd.ide.model.MatchCase

/** The code-insight setting's value for a client's completion case sensitivity. */
internal fun MatchCase.toBackendValue(): Int = when (this) {
  MatchCase.All -> CodeInsightSettings.ALL
  MatchCase.None -> CodeInsightSettings.NONE
  MatchCase.FirstLetter -> CodeInsightSettings.FIRST_LETTER
}
