package com.jetbrains.rdserver.document

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.impl.EditorImpl
import com.jetbrains.rd.ide.model.RdPatch
import com.jetbrains.rd.protocol.disableCaretShiftOnWhitespace
import com.jetbrains.rd.protocol.expectedEditorIds
import com.jetbrains.rdserver.editors.BackendEditorHost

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
    if (patch.disableCaretShiftOnWhitespace() == true) {
      for (editorId in patch.expectedEditorIds()) {
        val rdDocumentEditor = tryGetOwnRemoteEditor(editorId) ?: continue
        rdDocumentEditor.putUserData(EditorImpl.DISABLE_CARET_SHIFT_ON_WHITESPACE_INSERTION, null)
      }
    }
  }
}

private val retryMessage: String = ""
