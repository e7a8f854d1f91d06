package com.jetbrains.rdserver.ui.converters

import com.intellij.openapi.editor.ex.EditorEx
import com.intellij.openapi.editor.ex.RangeHighlighterEx

/** Copies the markup of one editor to another that mirrors it, hyperlinks included. */
internal class EditorMarkupSynchronizer(val from: EditorEx, val to: EditorEx) {
  fun copy(highlighter: RangeHighlighterEx) {
    to.markupModel.addRangeHighlighterAndChangeAttributes(highlighter.startOffset, highlighter.endOffset, highlighter.layer,
                                                          EditorMarkupSynchronizerCopyHighlighterClosure(highlighter, this))
  }
}
