// Stand-in for the IDE host: the handlers of tooltip links, each for the links that start with its prefix.
package com.intellij.codeInsight.hint

import com.intellij.openapi.editor.Editor
import java.util.concurrent.ConcurrentHashMap

object TooltipLinkHandlerEP {
  private val handlers = ConcurrentHashMap<String, (String, Editor) -> Boolean>()

  fun register(prefix: String, handler: (refSuffix: String, editor: Editor) -> Boolean) {
    handlers[prefix] = handler
  }

  /** Hands the link to the handler of its prefix; false when none takes it. */
  fun handleLink(ref: String, editor: Editor): Boolean {
    val (prefix, handler) = handlers.entries.firstOrNull { ref.startsWith(it.key) } ?: return false
    return handler(ref.removePrefix(prefix), editor)
  }
}
