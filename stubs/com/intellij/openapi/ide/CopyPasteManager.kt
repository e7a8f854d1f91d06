// Stand-in for the IDE host: the clipboard, with its latest contents.
package com.intellij.openapi.ide

import java.awt.datatransfer.Transferable

class CopyPasteManager private constructor() {
  @Volatile
  var contents: Transferable? = null
    private set

  fun setContents(content: Transferable) {
    contents = content
  }

  companion object {
    private val instance = CopyPasteManager()

    @JvmStatic
    fun getInstance(): CopyPasteManager = instance
  }
}
