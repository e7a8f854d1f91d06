// Stand-in for the IDE host: a highlighted range of an editor's text, with its tooltip.
package com.intellij.openapi.editor.ex

class RangeHighlighterEx(val startOffset: Int, val endOffset: Int, val layer: Int) {
  var errorStripeTooltip: Any? = null

  fun copyFrom(other: RangeHighlighterEx) {
    errorStripeTooltip = other.errorStripeTooltip
  }
}
