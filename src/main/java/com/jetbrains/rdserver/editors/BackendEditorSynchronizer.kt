package com.jetbrains.rdserver.editors

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.ScrollType
import com.intellij.openapi.util.Key
import com.jetbrains.rd.ide.model.RdCaretChange
import com.jetbrains.rd.ide.model.ScrollKind
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rdserver.core.RemoteProjectSession
import com.jetbrains.rdserver.requests.BackendPatchEngine

private val logger = Logger.getInstance(BackendEditorSynchronizer::class.java)

private fun ScrollType.toScrollKind() = when (this) {
  ScrollType.RELATIVE -> ScrollKind.Relative
  ScrollType.CENTER -> ScrollKind.Center
  ScrollType.CENTER_CENTER -> ScrollKind.CenterCenter
  ScrollType.MAKE_VISIBLE -> ScrollKind.Smart
  ScrollType.CENTER_UP -> ScrollKind.UpperHalf
  ScrollType.CENTER_DOWN -> ScrollKind.LowerHalf
}

internal val SYNCHRONIZER_KEY = Key<BackendEditorSynchronizer>("BackendEditorSynchronizer")

/** The synchronizer that mirrors this editor to a client, if one does. */
val Editor.synchronizer: BackendEditorSynchronizer? get() = getUserData(SYNCHRONIZER_KEY)

/** Mirrors an editor to the client it was opened for: its caret, and the client's view of it. */
class BackendEditorSynchronizer(val textControlId: TextControlId, val editor: Editor, private val session: RemoteProjectSession) {
  /** Counts the client's changes to this editor. */
  @Volatile
  var version = 0
    private set

  /** What the client tells of this editor; the editor scrolls to the range that the client shows. */
  internal val remoteEditorData = RemoteEditorDataCreateClosure(editor)

  fun sendInitialCaretState() {
    BackendPatchEngine.getInstance(session.appSession).currentPatchBuilder!!.push(RdCaretChange(textControlId, editor.caretModel.offset))
  }

  internal fun applyClientCaret(offset: Int) {
    editor.caretModel.moveToOffset(offset)
    version++
  }
}
