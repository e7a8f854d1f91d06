/*
 * Applies a client's patch by walking its changes in order, sending text changes to the session's
 * document synchronizers and caret changes to its editor synchronizers. When the patch asks for
 * it, the walk runs with the expected editors told not to shift carets on whitespace insertion,
 * and that flag is cleared afterward.
 */
package com.jetbrains.rdserver.document

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.impl.EditorImpl
import com.jetbrains.rd.ide.model.RdCaretChange
import com.jetbrains.rd.ide.model.RdEditorVersion
import com.jetbrains.rd.ide.model.RdPatch
import com.jetbrains.rd.ide.model.RdResponse
import com.jetbrains.rd.ide.model.RdSuccessResponse
import com.jetbrains.rd.ide.model.RdTextChange
import com.jetbrains.rd.protocol.disableCaretShiftOnWhitespace
import com.jetbrains.rd.protocol.expectedEditorIds
import com.jetbrains.rdserver.editors.BackendEditorHost
import com.jetbrains.rdserver.requests.BackendAsyncRequestDelegate
import com.jetbrains.rdserver.requests.RequestExecutionContext

/**
 * Internal, so other code in this module can log under the delegate's class.
 */
internal val logger: Logger = Logger.getInstance(BackendPatchExecutorDelegate::class.java)

// Turns off caret shifting on whitespace insertion in the patch's editors while the block runs
private inline fun BackendEditorHost.setEditorSettings(patch: RdPatch, block: () -> Unit) {
  try {
    if (patch.disableCaretShiftOnWhitespace() == true) {
      for (editorId in patch.expectedEditorIds()) {
        val rdDocumentEditor = tryGetOwnRemoteEditor(editorId) ?: continue
        rdDocumentEditor.putUserData(EditorImpl.DISABLE_CARET_SHIFT_ON_WHITESPACE_INSERTION, true)
      }
    }
    block()
  }
  finally {
    // Runs even if the block throws, setting the flag back to null on the same editors; an editor
    // no longer found is skipped.
    if (patch.disableCaretShiftOnWhitespace() == true) {
      for (editorId in patch.expectedEditorIds()) {
        val rdDocumentEditor = tryGetOwnRemoteEditor(editorId) ?: continue
        rdDocumentEditor.putUserData(EditorImpl.DISABLE_CARET_SHIFT_ON_WHITESPACE_INSERTION, null)
      }
    }
  }
}

private val retryMessage: String = ""

/** Applies a client's patch: its text changes to the documents and its carets to the editors. */
class BackendPatchExecutorDelegate : BackendAsyncRequestDelegate<RdPatch> {
  override suspend fun execute(context: RequestExecutionContext, request: RdPatch): RdResponse {
    val documentHost = BackendDocumentHost.getInstance(context.session)
    val editorHost = BackendEditorHost.getInstance(context.session)
    editorHost.setEditorSettings(request) {
      // A text change for an unknown document is logged and skipped, a caret change for an unknown
      // editor is dropped silently, and editor versions are ignored.
      for (change in request.changes) {
        when (change) {
          is RdTextChange -> documentHost.tryGetSynchronizer(change.documentId)?.applyClientChange(change)
            ?: logger.warn("No document ${change.documentId} for a patch of ${context.session.clientId}")
          is RdCaretChange -> editorHost.tryGetSynchronizer(change.editorId)?.applyClientCaret(change.offset)
          is RdEditorVersion -> Unit
        }
      }
    }
    // Success is reported by request id once the loop ends, even if some changes were skipped.
    return RdSuccessResponse(request.id)
  }
}
