// Stand-in for the IDE host: the range highlighters of an editor.
package com.intellij.openapi.editor.ex

class MarkupModelEx {
  private val highlighters = ArrayList<RangeHighlighterEx>()

  val allHighlighters: Array<RangeHighlighterEx> get() = highlighters.toTypedArray()

  /** Adds a highlighter, letting [changeAttributesAction] set it up before it counts as added. */
  fun addRangeHighlighterAndChangeAttributes(startOffset: Int, endOffset: Int, layer: Int, changeAttributesAction: (RangeHighlighterEx) -> Unit): RangeHighlighterEx {
    val highlighter = RangeHighlighterEx(startOffset, endOffset, layer)
    changeAttributesAction(highlighter)
    highlighters.add(highlighter)
    return highlighter
  }
}
