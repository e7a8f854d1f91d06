package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.fileEditor.ClientFileEditorManager
import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.fileEditor.TextEditor
import com.intellij.openapi.fileEditor.impl.EditorComposite
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.ide.model.RdDocumentId
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.core.RemoteProjectSession
import com.jetbrains.rdserver.editors.BackendEditorHost
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the editor composites opened for a client, by id, and ties their editors to it until a composite closes; each
 * text editor is mirrored to the client under the composite's id.
 */
class BackendFileEditorHost(internal val session: RemoteProjectSession) : LifetimedService() {
  internal val compositeToId = ConcurrentHashMap<EditorComposite, Int>()
  private var lastId = 0

  init {
    session.getService(ClientFileEditorManager::class.java).addListener { bindComposite(it) }
  }

  fun bindComposite(composite: EditorComposite): Int {
    val id = ++lastId
    compositeToId[composite] = id
    for ((editor, _) in composite.allEditorsWithProviders) {
      setSynchronizer(editor, this)
      ClientFileEditorManager.assignClientId(editor, session.clientId)
      if (editor is TextEditor) BackendEditorHost.getInstance(session).bindEditor(TextControlId(RdDocumentId(composite.file.url), id), editor.editor)
    }
    Disposer.register(composite) { UnbindCompositeAction(composite, this)() }
    return id
  }

  companion object {
    private val synchronizers = WeakHashMap<FileEditor, BackendFileEditorHost>()

    /** The host that mirrors [editor] to its client, or null when none does. */
    fun getSynchronizer(editor: FileEditor): BackendFileEditorHost? = synchronized(synchronizers) { synchronizers[editor] }

    fun setSynchronizer(editor: FileEditor, synchronizer: BackendFileEditorHost?) = synchronized(synchronizers) {
      if (synchronizer == null) synchronizers.remove(editor) else synchronizers[editor] = synchronizer
    }
  }
}
