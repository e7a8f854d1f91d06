// Stand-in for the IDE host: a range of a document's text that keeps its place, known by its id.
package com.intellij.openapi.editor.ex

interface RangeMarkerEx {
  val id: Long
  val startOffset: Int
  val endOffset: Int
}
