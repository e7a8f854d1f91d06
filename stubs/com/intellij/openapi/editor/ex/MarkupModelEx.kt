// Stand-in for the IDE host: the range highlighters of an editor, walked in the order of their start.
package com.intellij.openapi.editor.ex

import com.intellij.openapi.editor.markup.MarkupModel

open class MarkupModelEx : MarkupModel {
  private val highlighters = ArrayList<RangeHighlighterEx>()

  val allHighlighters: Array<RangeHighlighterEx> get() = highlighters.toTypedArray()

  /** Adds a highlighter, letting [changeAttributesAction] set it up before it counts as added. */
  fun addRangeHighlighterAndChangeAttributes(startOffset: Int, endOffset: Int, layer: Int, changeAttributesAction: (RangeHighlighterEx) -> Unit): RangeHighlighterEx {
    val highlighter = RangeHighlighterEx(startOffset, endOffset, layer)
    changeAttributesAction(highlighter)
    highlighters.add(highlighter)
    return highlighter
  }

  /** The highlighters that overlap [startOffset, endOffset], by start offset. */
  fun overlappingIterator(startOffset: Int, endOffset: Int): MarkupIterator<RangeHighlighterEx> {
    val overlapping = highlighters.filter { it.startOffset <= endOffset && it.endOffset >= startOffset }.sortedBy { it.startOffset }
    return object : MarkupIterator<RangeHighlighterEx> {
      private var index = 0

      override fun peek() = overlapping.getOrNull(index)

      override fun hasNext() = index < overlapping.size

      override fun next() = overlapping[index++]

      override fun dispose() {}
    }
  }
}
