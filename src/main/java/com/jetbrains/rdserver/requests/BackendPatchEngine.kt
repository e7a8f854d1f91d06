package com.jetbrains.rdserver.requests

import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.ide.model.RdChange
import com.jetbrains.rd.ide.model.RdEditorVersion
import com.jetbrains.rd.ide.model.RdPatch
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.platform.util.IdeaRdLoggerFactor
import com.jetbrains.rd.util.Logger
import com.jetbrains.rdserver.core.RemoteAppSession
import java.util.concurrent.atomic.AtomicInteger

/** Collects the changes that the host makes to a client's documents and editors into patches, one bulk update at a time. */
class BackendPatchEngine(internal val session: RemoteAppSession) {
  @Volatile
  internal var currentPatchBuilder: BackendPatchBuilder? = null
    private set
  private val lastPatchId = AtomicInteger()

  /** Runs [block], collecting the changes that it pushes into one patch. */
  suspend fun executeBulkUpdate(block: suspend () -> Unit): RdPatch {
    val builder = BackendPatchBuilder()
    currentPatchBuilder = builder
    try {
      block()
    }
    finally {
      currentPatchBuilder = null
    }
    return builder.build(lastPatchId.incrementAndGet())
  }

  /** A bulk update of [editor]: the patch starts with its selection and the versions of it and its document. */
  suspend fun executeBulkUpdate(editor: Editor, block: suspend () -> Unit): RdPatch =
    executeBulkUpdate(BackendPatchEngineEditorBulkUpdateClosure(editor, this, block))

  companion object {
    val logger: Logger = IdeaRdLoggerFactor.getLogger(BackendPatchEngine::class.java.name)

    fun getInstance(session: RemoteAppSession): BackendPatchEngine = session.getService(BackendPatchEngine::class.java)
  }
}

/** The changes of one patch, in the order that they were pushed. */
class BackendPatchBuilder {
  private val changes = ArrayList<RdChange>()

  fun push(change: RdChange) {
    changes += change
  }

  fun pushInitialSelectionHintAndEditorVersion(textControlId: TextControlId, editor: Editor, editorVersion: Int, documentVersion: Int) {
    changes.add(0, RdEditorVersion(textControlId, editor.caretModel.offset, editorVersion, documentVersion))
  }

  fun build(id: Int) = RdPatch(id, changes.toList())
}
