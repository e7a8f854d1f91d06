// Stand-in for the IDE host: a client's file editors in a project (a service of its project session): it opens a file in
// a composite of one text editor for the client and tells its listeners; and which client each file editor was opened for.
package com.intellij.openapi.fileEditor

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.openapi.fileEditor.impl.EditorComposite
import com.intellij.openapi.vfs.VirtualFile
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ClientFileEditorManager(private val session: ClientProjectSession) {
  private val listeners = CopyOnWriteArrayList<(EditorComposite) -> Unit>()

  /** [listener] hears of each composite opened for the client from now on. */
  fun addListener(listener: (EditorComposite) -> Unit) {
    listeners.add(listener)
  }

  /** Opens [file], whose text is [document], for the client: a composite of a text editor of it. */
  fun openFile(file: VirtualFile, document: Document): EditorComposite {
    val textEditor = object : TextEditor {
      override val editor = EditorImpl(document, session.project)
    }
    val composite = EditorComposite(file, listOf(textEditor to object : FileEditorProvider {}))
    listeners.forEach { it(composite) }
    return composite
  }

  companion object {
    private val clientIds = WeakHashMap<FileEditor, ClientId>()

    fun assignClientId(editor: FileEditor, clientId: ClientId?) = synchronized(clientIds) {
      if (clientId == null) clientIds.remove(editor) else clientIds[editor] = clientId
    }

    fun getClientId(editor: FileEditor): ClientId? = synchronized(clientIds) { clientIds[editor] }
  }
}
