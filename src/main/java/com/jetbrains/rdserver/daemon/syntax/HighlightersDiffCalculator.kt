/*
 * Diffs two offset-ordered highlighter iterators into removed and added entries by comparing
 * ranges and attribute keys, and drains an iterator into a list, then disposes it.
 */
package com.jetbrains.rdserver.daemon.syntax

import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.editor.markup.RangeHighlighter
import com.jetbrains.rd.platform.util.userData
import java.util.Arrays

/**
 * Kept in the highlighter's user data; Arrays.equals treats two null arrays as equal.
 */
var RangeHighlighter.textAttributesKeys: Array<TextAttributesKey>? by userData()

// Walks both iterators in offset order and collects the entries that were removed from `old` and added in `iterator`
fun <TOld, TNew> calculateDiff(old: THighlighterIterator<TOld>, iterator: THighlighterIterator<TNew>): Pair<MutableList<TOld>, MutableList<TNew>> {
  val lastChangedBeforeApply = ArrayList<TOld>()
  val lastChanged = ArrayList<TNew>()

  while (!(old.atEnd() && iterator.atEnd())) {
    while (!old.atEnd() && (iterator.atEnd() || old.start < iterator.start)) {
      lastChangedBeforeApply += old.current
      old.advance()
    }
    // A new entry ending before the current old one has no partner, so it counts as added; e.g.
    // old 0..10 against new 0..4 adds the new one.
    while (!iterator.atEnd() && (old.atEnd() || old.end > iterator.end)) {
      lastChanged += iterator.current
      iterator.advance()
    }
    if (old.atEnd() || iterator.atEnd()) continue

    // Aligned pairs are reported on both sides only when the range or keys differ; identical pairs
    // add nothing.
    if (old.start != iterator.start || old.end != iterator.end || !Arrays.equals(old.textAttributesKeys, iterator.textAttributesKeys)) {
      lastChangedBeforeApply += old.current
      lastChanged += iterator.current
    }
    iterator.advance()
    old.advance()
  }
  assert(old.atEnd() && iterator.atEnd())
  return lastChangedBeforeApply to lastChanged
}

fun <T> THighlighterIterator<T>.toList(): List<T> {
  val result = ArrayList<T>()
  try {
    while (!atEnd()) {
      result.add(current)
      advance()
    }
  } finally {
    // Runs even if advance throws, so the iterator is spent afterwards.
    this.dispose()
  }
  return result
}
