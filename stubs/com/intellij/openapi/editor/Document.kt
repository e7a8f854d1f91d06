// Stand-in for the IDE host: the text of a file being edited; a change replaces a range of it.
package com.intellij.openapi.editor

class Document(text: String = "") {
  @Volatile
  var text: String = text
    private set

  fun replaceString(startOffset: Int, endOffset: Int, s: String) {
    text = text.replaceRange(startOffset, endOffset, s)
  }
}
