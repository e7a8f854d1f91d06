/*
 * Adapts a MarkupIterator over range highlighters to the THighlighterIterator interface. Offsets
 * and attribute keys are read from the highlighter the delegate currently peeks at. Advancing and
 * disposal are passed straight to the delegate.
 */
package com.jetbrains.rdserver.daemon.syntax

import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.editor.ex.MarkupIterator
import com.intellij.openapi.editor.ex.RangeHighlighterEx
import com.intellij.openapi.editor.markup.RangeHighlighter

class MarkupBasedSyntaxIterator(private val delegate: MarkupIterator<RangeHighlighterEx>) : THighlighterIterator<RangeHighlighterEx> {
  /**
   * The `!!` throws a NullPointerException when peek returns null, and getStart, getEnd and
   * getTextAttributesKeys all go through here.
   */
  override fun getCurrent(): RangeHighlighterEx = delegate.peek()!!

  /**
   * Returns a copied array from the top-level helper, or an empty array instead of null when the
   * highlighter has no keys.
   */
  override fun getTextAttributesKeys(): Array<TextAttributesKey?> =
    getTextAttributesKeys(current) ?: TextAttributesKey.EMPTY_ARRAY

  override fun getStart(): Int = current.startOffset
  override fun getEnd(): Int = current.endOffset
  override fun atEnd(): Boolean = !delegate.hasNext()
  override fun advance() {
    delegate.next()
  }

  override fun dispose() {
    delegate.dispose()
  }
}

/** The keys of the text attributes that [highlighter] carries, if it carries any. */
fun getTextAttributesKeys(highlighter: RangeHighlighter): Array<TextAttributesKey?>? = highlighter.textAttributesKeys?.let { arrayOf(*it) }
