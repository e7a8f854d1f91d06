/*
 * Tests editor synchronisation between a guest session and its client around one editor bound
 * under a fixed id. The tests cover applying client patches, opening files for the client, bulk
 * updates that collect outgoing changes, and tooltip-link and scroll requests. The synchronizer
 * returned by binding is kept so that the tests can read its version and its remote editor data.
 */
package com.jetbrains.rdserver.editors

import com.intellij.codeInsight.hint.TooltipLinkHandlerEP
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.ScrollType
import com.intellij.openapi.fileEditor.ClientFileEditorManager
import com.intellij.openapi.fileEditor.TextEditor
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.util.TextRange
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.ide.model.RdCaretChange
import com.jetbrains.rd.ide.model.RdDocumentId
import com.jetbrains.rd.ide.model.RdPatch
import com.jetbrains.rd.ide.model.RdResponse
import com.jetbrains.rd.ide.model.RdTextChange
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.TooltipLinkNavigationRequest
import com.jetbrains.rd.ide.model.requestModel
import com.jetbrains.rd.ide.model.tooltipLinkModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.assertFailsOnHiddenTable
import com.jetbrains.rdserver.await
import com.jetbrains.rdserver.document.BackendDocumentHost
import com.jetbrains.rdserver.document.BackendPatchExecutorDelegate
import com.jetbrains.rdserver.fileEditors.BackendFileEditorHost
import com.jetbrains.rdserver.requests.BackendPatchEngine
import com.jetbrains.rdserver.requests.RequestExecutionContext
import com.jetbrains.rdserver.startGuestSession
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class EditorSyncTest {
  private val project = Project("editors")
  private val lifetime = LifetimeDefinition()
  private val session = startGuestSession(lifetime, project)
  private val id = TextControlId(RdDocumentId("file:///a.kt"), 1)
  private val editor = EditorImpl(Document("fun main() {}"), project)
  /**
   * Binding returns the editor's synchronizer, which the tests use for its version, its caret
   * state and its remote editor data.
   */
  private val synchronizer = BackendEditorHost.getInstance(session).bindEditor(id, editor)

  @AfterEach
  fun close() {
    lifetime.terminate()
    project.dispose()
  }

  @Test
  fun `a client's patch changes the text and moves the caret, with caret shifting off only while it applies`() {
    // Replaces offsets 4..8 of "fun main() {}", the word main, with run, at version 1.
    val change = RdTextChange(id.documentId, 1, 4, 8, "run")
    // A change for a document with no bound editor; the expected text shows it leaves this editor
    // untouched.
    val elsewhere = RdTextChange(RdDocumentId("file:///b.kt"), 1, 0, 0, "x")
    // Patch 7 carries both text changes and a caret move to offset 7, and turns off caret shifting
    // on whitespace for its duration.
    val patch = RdPatch(7, listOf(change, elsewhere, RdCaretChange(id, 7)), disableCaretShiftOnWhitespace = true)
    val response = runBlocking { BackendPatchExecutorDelegate().execute(RequestExecutionContext(session), patch) }

    assertEquals(7, response.id)
    // "fun " plus "run" plus "() {}" gives the expected text.
    assertEquals("fun run() {}", editor.document.text)
    // Both the document synchronizer and the editor synchronizer move to version 1.
    assertEquals(1, BackendDocumentHost.getInstance(session).tryGetSynchronizer(id.documentId)!!.version)
    assertEquals(7, editor.caretModel.offset)
    assertEquals(1, synchronizer.version)
    // The caret-shift flag is gone from the editor once the patch has been applied.
    assertNull(editor.getUserData(EditorImpl.DISABLE_CARET_SHIFT_ON_WHITESPACE_INSERTION))
  }

  @Test
  fun `a file opened for the client binds its editor under the composite's id, a patch sent over the protocol changes it`() {
    // A stub file whose only given property is its URL, which becomes the document id.
    val file = object : VirtualFile() { override val url = "file:///b.kt" }
    val composite = session.getService(ClientFileEditorManager::class.java).openFile(file, Document("val x = 1"))
    val textEditor = composite.allEditorsWithProviders.single().first as TextEditor
    // The expected id pairs the file URL with editor id 1.
    val openedId = TextControlId(RdDocumentId(file.url), 1)
    assertEquals(textEditor.editor, BackendEditorHost.getInstance(session).tryGetOwnRemoteEditor(openedId))

    // Offsets 8..9 hold the 1 in "val x = 1"; replacing it with 2 gives "val x = 2".
    val patch = RdPatch(4, listOf(RdTextChange(openedId.documentId, 1, 8, 9, "2")))
    val response = session.protocol.requestModel.execute.start(lifetime, patch).await() as RdTaskResult.Success<RdResponse>
    assertEquals(4, response.value.id)
    assertEquals("val x = 2", textEditor.editor.document.text)
    // Disposing the composite unbinds the editor, so no synchronizer is found for it afterwards.
    Disposer.dispose(composite)
    assertNull(BackendFileEditorHost.getSynchronizer(textEditor))
  }

  @Test
  fun `a bulk update collects the text and caret it sends, one for an editor fails on its hidden table`() {
    // The caret is put at 3 so that the initial caret state sent below carries that offset.
    editor.caretModel.moveToOffset(3)
    val engine = BackendPatchEngine.getInstance(session.appSession)
    val patch = runBlocking {
      // Changes sent inside the block are collected into the returned patch.
      engine.executeBulkUpdate {
        BackendDocumentHost.getInstance(session).tryGetSynchronizer(id.documentId)!!.sendInitialTextChange()
        synchronizer.sendInitialCaretState()
      }
    }
    // The initial text arrives as a version 0 insert of the whole text at 0..0, followed by the
    // caret at 3.
    assertEquals(listOf(RdTextChange(id.documentId, 0, 0, 0, "fun main() {}"), RdCaretChange(id, 3)), patch.changes)
    assertFailsOnHiddenTable { runBlocking { engine.executeBulkUpdate(editor) {} } }
    // No patch builder is left behind after the failed update.
    assertNull(engine.currentPatchBuilder)
  }

  @Test
  fun `sending a client the state of its editors fails on the hidden table`() {
    // Requesting the editor states for the bound id throws.
    assertFailsOnHiddenTable { runBlocking { getEditorStates(session, listOf(id)) } }
  }

  @Test
  fun `a tooltip link goes to its handler with the client's editor, the client's view scrolls that editor`() {
    val handled = ArrayList<Pair<String, Editor>>()
    // Registers a handler for the #inspection/ prefix that records each suffix together with the
    // editor it was given.
    TooltipLinkHandlerEP.register("#inspection/") { suffix, editor -> handled.add(suffix to editor) }
    val model = session.protocol.tooltipLinkModel
    model.navigate.fire(TooltipLinkNavigationRequest(id, "#inspection/", "Unused"))
    // Editor 2 is not bound, so this request reaches no handler.
    model.navigate.fire(TooltipLinkNavigationRequest(id.copy(editorId = 2), "#inspection/", "Other"))
    assertEquals(listOf<Pair<String, Editor>>("Unused" to editor), handled)

    // Setting the client's visible range to 5..9 scrolls the editor to offset 5 with MAKE_VISIBLE.
    synchronizer.remoteEditorData!!.visibleRange.set(TextRange(5, 9))
    assertEquals(5 to ScrollType.MAKE_VISIBLE, editor.scrollingModel.scrolledTo)
  }
}
