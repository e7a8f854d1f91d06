/*
 * Holds one highlighted text range: its offsets and text attribute keys.
 */
package com.jetbrains.rdserver.daemon.syntax

import com.intellij.openapi.editor.colors.TextAttributesKey

class SyntaxHighlighterData(
  val startOffset: Int,
  val endOffset: Int,
  val textAttributesKeys: Array<TextAttributesKey?>
)
