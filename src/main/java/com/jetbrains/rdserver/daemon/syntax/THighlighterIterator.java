package com.jetbrains.rdserver.daemon.syntax;

import com.intellij.openapi.editor.colors.TextAttributesKey;

/** Walks highlighters in the order of their start: each with its range and the keys of its text attributes. */
public interface THighlighterIterator<T> {
  T getCurrent();

  TextAttributesKey[] getTextAttributesKeys();

  int getStart();

  int getEnd();

  boolean atEnd();

  void advance();

  void dispose();
}
