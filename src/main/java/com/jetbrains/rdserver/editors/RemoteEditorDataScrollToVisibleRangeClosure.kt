package com.jetbrains.rdserver.editors

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.ScrollType
import com.intellij.openapi.util.TextRange

// Scrolls the editor so that the start of the range the client shows is visible
internal class RemoteEditorDataScrollToVisibleRangeClosure(private val editor: Editor) : (TextRange) -> Unit {
  override fun invoke(range: TextRange) {
    editor.scrollingModel.scrollTo(range.startOffset, ScrollType.MAKE_VISIBLE)
  }
}
