/*
 * Checks RdConverterRegistry, which turns Swing components into models for the client and keeps
 * each pair in step for a lifetime. A text field becomes a BeTextBox synced both ways, and a label
 * becomes a BeLabel, or a BeRichText of styled parts for HTML. A table becomes a BeTreeGrid that
 * mirrors row events, and an editor component becomes a BeEditorImpl whose visibility works both
 * ways. It also checks that the generic toBeModel path, and copying markup that carries a
 * hyperlink, fail with linkage errors.
 */
package com.jetbrains.rdserver.ui.converters

import com.intellij.execution.filters.HyperlinkInfo
import com.intellij.execution.impl.EditorHyperlinkSupport
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.util.ui.UIUtil
import com.jetbrains.ide.model.uiautomation.BeEditorImpl
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeRichText
import com.jetbrains.ide.model.uiautomation.BeRichTextPart
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.ide.model.uiautomation.BeTreeGrid
import com.jetbrains.ide.model.uiautomation.ControlVisibility
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.awt.event.HierarchyEvent
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.JTable
import javax.swing.JTextField
import javax.swing.table.DefaultTableModel

class ConvertersTest {
  /**
   * Only the text-field test terminates this lifetime, and since JUnit builds a new instance for
   * each test, the other tests never see it ended.
   */
  private val lifetime = LifetimeDefinition()

  @Test
  fun `converting a Swing component fails on the hidden table of its client-property keys`() {
    // Any LinkageError passes, which covers both the first initialisation failure and later ones.
    assertThrows<LinkageError> { JLabel("x").toBeModel(lifetime = lifetime) }
  }

  @Test
  fun `a text field and its text box keep their text in step, and the teardown removes both listeners`() {
    val field = JTextField("a")
    // Counted before conversion, so the teardown can be shown to remove exactly the listeners that
    // conversion added.
    val listenersBefore = field.propertyChangeListeners.size
    val calls = ArrayList<String>()
    // The hooks run around each write from the model into the field, so one client edit gives
    // exactly one before and one after.
    val options = TrackOptions(beforeModelChange = { calls += "before" }, afterModelChange = { calls += "after" })
    val box = RdConverterRegistry.convert(field, options, lifetime) as BeTextBox
    assertEquals("a", box.text.value)
    box.text.set("typed on the client")
    assertEquals("typed on the client", field.text)
    assertEquals(listOf("before", "after"), calls)
    field.text = "typed on the host"
    // The box is checked after an action event is posted, the same event the field fires when
    // Enter is pressed.
    field.postActionEvent()
    assertEquals("typed on the host", box.text.value)
    // Ending the lifetime removes the converter's action listener and its property listeners,
    // which brings both counts back to where they were.
    lifetime.terminate()
    assertEquals(0, field.actionListeners.size)
    assertEquals(listenersBefore, field.propertyChangeListeners.size)
  }

  @Test
  fun `a label becomes plain or rich text and follows its text`() {
    val label = JLabel("plain")
    val plain = RdConverterRegistry.convert(label, TrackOptions.instance, lifetime) as BeLabel
    label.text = "changed"
    assertEquals("changed", plain.text.value)
    // The bold "Build" and the plain " done" become two parts that differ only in their first
    // flag.
    val rich = RdConverterRegistry.convert(JLabel("<html><b>Build</b> done</html>"), TrackOptions.instance, lifetime) as BeRichText
    assertEquals(listOf(BeRichTextPart("Build", true, false), BeRichTextPart(" done", false, false)), rich.text.value)
    // Null text clears the parts to an empty list rather than leaving the old ones.
    rich.setText(null)
    assertEquals(emptyList<BeRichTextPart>(), rich.text.value)
  }

  @Test
  fun `table rows are mirrored into the tree grid on insert, update, delete and structure change`() {
    val model = DefaultTableModel(arrayOf(arrayOf<Any>("a"), arrayOf<Any>("b")), arrayOf("name"))
    val grid = RdConverterRegistry.convert(JTable(model), TrackOptions.instance, lifetime) as BeTreeGrid
    fun names() = grid.fakeRoot.children.map { (it.cells.single() as BeLabel).text.value }
    assertEquals(listOf("a", "b"), names())
    // Inserting c at row 1 turns a, b into a, c, b, so b is now at row 2.
    model.insertRow(1, arrayOf<Any>("c"))
    model.setValueAt("B", 2, 0)
    assertEquals(listOf("a", "c", "b"), names()) // a single cell's update is not mirrored, a row's is
    // A row update for row 2 carries B across. Removing row 0 afterwards leaves c, B.
    model.fireTableRowsUpdated(2, 2)
    model.removeRow(0)
    assertEquals(listOf("c", "B"), names())
    // Adding a column is a structure change. Each row is rebuilt with one label per cell, and the
    // new values 3 and 1 go to c and B.
    model.addColumn("size", arrayOf<Any>("3", "1"))
    assertEquals(listOf(listOf("c", "3"), listOf("B", "1")), grid.fakeRoot.children.map { line -> line.cells.map { (it as BeLabel).text.value } })
  }

  @Test
  fun `an editor's visibility follows the client, and the host's showing state reaches the client`() {
    val editor = EditorImpl()
    val beEditor = RdConverterRegistry.convert(editor.component, TrackOptions.instance, lifetime) as BeEditorImpl
    // The client's visibility decides UIUtil.isShowing for the host component: it shows at first
    // and stops showing once the model is Hidden.
    assertTrue(UIUtil.isShowing(editor.component))
    beEditor.visible.set(ControlVisibility.Hidden)
    assertFalse(UIUtil.isShowing(editor.component))
    beEditor.visible.set(ControlVisibility.Visible)
    val parent = JPanel()
    // A SHOWING_CHANGED event whose changed parent is not showing turns the model Hidden, even
    // though it was just set to Visible.
    editor.component.dispatchEvent(HierarchyEvent(editor.component, HierarchyEvent.HIERARCHY_CHANGED, editor.component, parent,
                                                  HierarchyEvent.SHOWING_CHANGED.toLong()))
    assertEquals(ControlVisibility.Hidden, beEditor.visible.value)
  }

  @Test
  fun `copying markup with a hyperlink fails on the BootstrapFactory look-up`() {
    val from = EditorImpl()
    val to = EditorImpl()
    val highlighter = from.markupModel.addRangeHighlighterAndChangeAttributes(0, 4, 1) { it.errorStripeTooltip = "link" }
    EditorHyperlinkSupport.get(from).createHyperlink(highlighter, HyperlinkInfo { })
    // The copy throws before anything is added, so the target editor keeps no highlighters.
    assertThrows<NoSuchMethodError> { EditorMarkupSynchronizer(from, to).copy(highlighter) }
    assertEquals(0, to.markupModel.allHighlighters.size)
  }
}
