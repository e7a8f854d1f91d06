// Stand-in for the IDE host: the schemes of one kind (keymaps, color schemes…) that the IDE knows.
package com.intellij.openapi.options

import java.util.concurrent.CopyOnWriteArrayList

class SchemeManager<T : Any> {
  val allSchemes = CopyOnWriteArrayList<T>()

  fun addScheme(scheme: T) {
    allSchemes.addIfAbsent(scheme)
  }

  fun removeScheme(scheme: T) {
    allSchemes.remove(scheme)
  }
}
