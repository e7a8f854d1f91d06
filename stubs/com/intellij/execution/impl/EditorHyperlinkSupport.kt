// Stand-in for the IDE host: the hyperlinks of an editor, each on a range highlighter.
package com.intellij.execution.impl

import com.intellij.execution.filters.HyperlinkInfo
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.ex.RangeHighlighterEx
import com.intellij.openapi.editor.markup.RangeHighlighter
import java.util.WeakHashMap

/**
 * Keeps supports per editor and links per highlighter in static weak maps, each locked separately.
 */
class EditorHyperlinkSupport private constructor() {
  fun createHyperlink(highlighter: RangeHighlighterEx, info: HyperlinkInfo) {
    synchronized(links) { links[highlighter] = info }
  }

  companion object {
    private val links = WeakHashMap<RangeHighlighter, HyperlinkInfo>()
    private val supports = WeakHashMap<Editor, EditorHyperlinkSupport>()

    @JvmStatic
    fun get(editor: Editor): EditorHyperlinkSupport = synchronized(supports) { supports.getOrPut(editor) { EditorHyperlinkSupport() } }

    @JvmStatic
    fun getHyperlinkInfo(highlighter: RangeHighlighter): HyperlinkInfo? = synchronized(links) { links[highlighter] }
  }
}
