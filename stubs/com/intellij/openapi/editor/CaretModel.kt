// Stand-in for the IDE host: the caret of an editor, at a text offset.
package com.intellij.openapi.editor

class CaretModel {
  @Volatile
  var offset = 0
    private set

  fun moveToOffset(offset: Int) {
    this.offset = offset
  }
}
