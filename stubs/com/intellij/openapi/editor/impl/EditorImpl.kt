// Stand-in for the IDE host: an editor with its component and markup.
package com.intellij.openapi.editor.impl

import com.intellij.openapi.editor.ex.EditorEx
import com.intellij.openapi.editor.ex.MarkupModelEx

class EditorImpl : EditorEx {
  override val component = EditorComponentImpl(this)
  override val markupModel = MarkupModelEx()
}
