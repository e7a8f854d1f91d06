// Stand-in for the IDE host: which client each file editor was opened for.
package com.intellij.openapi.fileEditor

import com.intellij.codeWithMe.ClientId
import java.util.WeakHashMap

class ClientFileEditorManager {
  companion object {
    private val clientIds = WeakHashMap<FileEditor, ClientId>()

    fun assignClientId(editor: FileEditor, clientId: ClientId?) = synchronized(clientIds) {
      if (clientId == null) clientIds.remove(editor) else clientIds[editor] = clientId
    }

    fun getClientId(editor: FileEditor): ClientId? = synchronized(clientIds) { clientIds[editor] }
  }
}
