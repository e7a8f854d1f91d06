// Stand-in for the IDE host: an editor's markup, with the renderer of its highlighting status.
package com.intellij.openapi.editor.impl

import com.intellij.openapi.editor.ex.MarkupModelEx
import com.intellij.openapi.editor.markup.ErrorStripeRenderer

class EditorMarkupModelImpl : MarkupModelEx() {
  var errorStripeRenderer: ErrorStripeRenderer? = null
}
