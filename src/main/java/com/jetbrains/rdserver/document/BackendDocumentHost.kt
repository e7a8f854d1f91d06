package com.jetbrains.rdserver.document

import com.intellij.openapi.editor.Document
import com.jetbrains.rd.ide.model.RdDocumentId
import com.jetbrains.rd.ide.model.RdTextChange
import com.jetbrains.rdserver.core.RemoteProjectSession
import com.jetbrains.rdserver.requests.BackendPatchEngine
import java.util.concurrent.ConcurrentHashMap

/** The documents shown to a client, each mirrored by its synchronizer under its id. */
class BackendDocumentHost(internal val session: RemoteProjectSession) {
  private val synchronizers = ConcurrentHashMap<RdDocumentId, BackendDocumentSynchronizer>()

  fun bindDocument(id: RdDocumentId, document: Document): BackendDocumentSynchronizer =
    synchronizers.computeIfAbsent(id) { BackendDocumentSynchronizer(id, document, session) }

  fun tryGetSynchronizer(id: RdDocumentId): BackendDocumentSynchronizer? = synchronizers[id]

  companion object {
    fun getInstance(session: RemoteProjectSession): BackendDocumentHost = session.getService(BackendDocumentHost::class.java)
  }
}

/** Mirrors a document to a client: its whole text first, then the client's changes, each making a new version. */
class BackendDocumentSynchronizer(val documentId: RdDocumentId, val document: Document, private val session: RemoteProjectSession) {
  @Volatile
  var version = 0
    private set

  fun sendInitialTextChange() {
    BackendPatchEngine.getInstance(session.appSession).currentPatchBuilder!!.push(RdTextChange(documentId, version, 0, 0, document.text))
  }

  internal fun applyClientChange(change: RdTextChange) {
    document.replaceString(change.startOffset, change.endOffset, change.text)
    version = change.version
  }
}
