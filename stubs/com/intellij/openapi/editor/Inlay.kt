// Stand-in for the IDE host: an element drawn inside an editor's text by its renderer, at its placement.
package com.intellij.openapi.editor

import com.intellij.openapi.util.UserDataHolder

interface Inlay<T> : UserDataHolder {
  val renderer: T
  val placement: Placement

  enum class Placement { INLINE, AFTER_LINE_END, ABOVE_LINE, BELOW_LINE }
}
