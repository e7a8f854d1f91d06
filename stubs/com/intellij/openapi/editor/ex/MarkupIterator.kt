// Stand-in for the IDE host: walks a markup's highlighters in the order of their start.
package com.intellij.openapi.editor.ex

interface MarkupIterator<T> : Iterator<T> {
  fun peek(): T?

  fun dispose()
}
