// Stand-in for the IDE host: where an editor is scrolled to, and how it got there.
package com.intellij.openapi.editor

class ScrollingModel {
  @Volatile
  var scrolledTo: Pair<Int, ScrollType>? = null
    private set

  fun scrollTo(offset: Int, scrollType: ScrollType) {
    scrolledTo = offset to scrollType
  }
}
