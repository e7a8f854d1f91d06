/*
 * Exercises the daemon side of a guest session against one editor bound under a fixed text-control
 * id. The tests cover the per-editor highlighting status sent to the client, nested markup
 * suppressors, the diff of syntax highlighters, and the paths for markup, inlays and hyperlinks.
 * Binding happens in the init block, so every test finds the editor under the same id. Each test
 * ends by terminating the lifetime and disposing the project.
 */
package com.jetbrains.rdserver.daemon

import com.intellij.codeInsight.daemon.impl.DaemonCodeAnalyzerStatus
import com.intellij.codeInsight.daemon.impl.TrafficLightRenderer
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.Inlay
import com.intellij.openapi.editor.InlayModel
import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.editor.ex.MarkupModelEx
import com.intellij.openapi.editor.ex.RangeHighlighterEx
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key
import com.intellij.util.HeavyProcessLatch
import com.jetbrains.rd.ide.model.BackendDaemonStateEnum
import com.jetbrains.rd.ide.model.HeavyProcessType
import com.jetbrains.rd.ide.model.RdDocumentId
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.daemonModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.assertFailsOnHiddenTable
import com.jetbrains.rdserver.daemon.highlighters.hyperlink.BackendHyperlinkNavigateModelExtensionHandler
import com.jetbrains.rdserver.daemon.highlighters.hyperlink.BackendHyperlinkNavigateModelExtensionHandlerNavigateClosure
import com.jetbrains.rdserver.daemon.inlays.BackendInlayModelBinderListener
import com.jetbrains.rdserver.daemon.syntax.MarkupBasedSyntaxIterator
import com.jetbrains.rdserver.daemon.syntax.calculateDiff
import com.jetbrains.rdserver.daemon.syntax.textAttributesKeys
import com.jetbrains.rdserver.editors.BackendEditorHost
import com.jetbrains.rdserver.startGuestSession
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DaemonTest {
  private val project = Project("daemon")
  private val lifetime = LifetimeDefinition()
  private val session = startGuestSession(lifetime, project)
  private val id = TextControlId(RdDocumentId("file:///a.kt"), 1)
  private val editor = EditorImpl(Document("val a = 1"), project)

  init {
    // Registers the editor under id; the status test later reads its per-editor model back from
    // the daemon model by that id.
    BackendEditorHost.getInstance(session).bindEditor(id, editor)
  }

  @AfterEach
  fun close() {
    lifetime.terminate()
    project.dispose()
  }

  @Test
  fun `each editor's highlighting status reaches its client, suspension and its heavy work first`() {
    val renderer = TrafficLightRenderer()
    // The status updates below reach the host through this renderer on the editor's markup model.
    editor.markupModel.errorStripeRenderer = renderer
    val host = session.getService(BackendDaemonStatusHost::class.java)
    val seen = ArrayList<Triple<BackendDaemonStateEnum?, String?, HeavyProcessType?>>()
    for (status in listOf(
      DaemonCodeAnalyzerStatus(true, reasonWhyDisabled = "off", reasonWhySuspended = "indexing", heavyProcessType = HeavyProcessLatch.Type.Indexing),
      DaemonCodeAnalyzerStatus(true, reasonWhyDisabled = "power save"),
      DaemonCodeAnalyzerStatus(false),
      DaemonCodeAnalyzerStatus(true))) {
      renderer.daemonCodeAnalyzerStatus = status
      host.updateStatus()
      // The per-editor model is looked up by the id the editor was bound under; a missing entry
      // fails on the !!.
      val model = session.protocol.daemonModel.editors[id]!!
      seen += Triple(model.state.value, model.message.value, model.heavyProcessType.value)
    }
    // Suspension wins over a disabled reason when both are set. The message and the heavy-process
    // type change only when a status carries them, so "power save" and Indexing stay through the
    // last two rows.
    assertEquals(listOf(
      Triple(BackendDaemonStateEnum.SUSPENDED, "indexing", HeavyProcessType.Indexing),
      Triple(BackendDaemonStateEnum.DISABLED, "power save", HeavyProcessType.Indexing),
      Triple(BackendDaemonStateEnum.IN_PROGRESS_LOCAL, "power save", HeavyProcessType.Indexing),
      Triple(BackendDaemonStateEnum.UP_TO_DATE, "power save", HeavyProcessType.Indexing)), seen)
  }

  @Test
  fun `a suppressor made from another is suppressed while it is, released once all its reasons end`() {
    val parent = BackendMarkupSuppressor()
    // The child follows the parent's suppression and also takes reasons of its own.
    val child = BackendMarkupSuppressors.createSuppressor(lifetime, parent, "parent")
    var releases = 0
    // Counts release callbacks; the callback is expected to fire once, when the child finally
    // becomes unsuppressed.
    child.onRelease(lifetime) { releases++ }
    val typing = LifetimeDefinition()
    val saving = LifetimeDefinition()
    parent.suppress(typing, "typing")
    child.suppress(saving, "saving")
    assertTrue(child.isSuppressed.value)
    // Ending the parent's only reason frees the parent, while the child still holds "saving".
    typing.terminate()
    assertFalse(parent.isSuppressed.value)
    assertTrue(child.isSuppressed.value)
    // With both reasons gone the child is released, and the counter shows the callback fired
    // exactly once.
    saving.terminate()
    assertFalse(child.isSuppressed.value)
    assertEquals(1, releases)
  }

  @Test
  fun `syntax highlighters that changed or came are told apart from those that stayed`() {
    // Builds a markup model with one highlighter per (start, end, key) triple, each carrying a
    // single text attributes key.
    fun markup(vararg ranges: Triple<Int, Int, String>) = MarkupModelEx().apply {
      for ((start, end, key) in ranges) addRangeHighlighterAndChangeAttributes(start, end, 0) { it.textAttributesKeys = arrayOf(TextAttributesKey(key)) }
    }
    val old = markup(Triple(0, 3, "keyword"), Triple(4, 5, "name"), Triple(8, 9, "number"))
    val new = markup(Triple(0, 3, "keyword"), Triple(4, 5, "field"), Triple(8, 9, "number"), Triple(9, 10, "comment"))
    // Both iterators cover offsets 0 to 20, which spans every range. The diff returns the old
    // highlighters that no longer match and the new ones that are not among the old.
    val (removed, added) = calculateDiff(MarkupBasedSyntaxIterator(old.overlappingIterator(0, 20)), MarkupBasedSyntaxIterator(new.overlappingIterator(0, 20)))
    // Only 4..5 changed its key, from name to field, so it is both removed and added. 9..10 is new
    // and is only added. 0..3 and 8..9 match and appear in neither list.
    assertEquals(listOf(4 to 5), removed.map { it.startOffset to it.endOffset })
    assertEquals(listOf(4 to 5, 9 to 10), added.map { it.startOffset to it.endOffset })
  }

  @Test
  fun `markup and inlays fail to reach the client on the hidden extension names, a followed hyperlink on the hidden look-up`() {
    // The cast selects the Editor overload of the contributor look-up; the test expects a non-null
    // contributor.
    val contributor = getMarkupModelContributor(editor as Editor)!!
    // Batch mode is on, so added and removed inlays are collected in the binder's sets rather than
    // sent at once.
    val inlayModel = object : InlayModel { override val isInBatchMode = true }
    val binder = BackendInlayModelBinderListener(inlayModel, contributor)
    // A minimal inline inlay over offsets 1..2. Its range methods come from a highlighter, and its
    // user data is always null.
    val inlay = object : Inlay<Any>, com.intellij.openapi.editor.ex.RangeMarkerEx by RangeHighlighterEx(1, 2, 0) {
      override val renderer = Any()
      override val placement = Inlay.Placement.INLINE
      override fun <T> getUserData(key: Key<T>): T? = null
      override fun <T> putUserData(key: Key<T>, value: T?) {}
    }
    binder.onAdded(inlay)
    binder.onRemoved(inlay)
    // Adding and then removing the same inlay within a batch leaves it only in the remove set.
    assertEquals(setOf(inlay), binder.toRemove)
    assertTrue(binder.toAddOrUpdate.isEmpty())
    // Finishing the batch throws, yet the remove set is emptied anyway, as the next check shows.
    assertFailsOnHiddenTable { binder.onBatchModeFinish(editor) }
    assertTrue(binder.toRemove.isEmpty())
    assertFailsOnHiddenTable { contributor.bindExtensions(lifetime) }

    // Following hyperlink 1 goes through the contributor and a project-level handler; the call
    // throws NoSuchMethodError.
    val follow = BackendHyperlinkNavigateModelExtensionHandlerNavigateClosure(contributor, BackendHyperlinkNavigateModelExtensionHandler(project))
    assertThrows<NoSuchMethodError> { follow(1L) }
  }
}
