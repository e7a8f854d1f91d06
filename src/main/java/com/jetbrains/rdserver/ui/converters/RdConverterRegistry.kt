package com.jetbrains.rdserver.ui.converters

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeEditorImpl
import com.jetbrains.ide.model.uiautomation.BeSpacer
import com.jetbrains.ide.model.uiautomation.BeTreeGrid
import com.jetbrains.ide.model.uiautomation.BeTreeGridLine
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteAppSession
import com.jetbrains.rdserver.lux.createDirectTransferComponent
import com.jetbrains.rdserver.lux.isDirectTransferAvailable
import com.jetbrains.rdserver.ui.converters.toTreeGrid.RdTableModelListener
import java.awt.Component
import javax.swing.JLabel
import javax.swing.JTable
import javax.swing.JTextField

/**
 * Converts a Swing component to the control that shows it on the client: text fields, labels, tables and editors have
 * their own controls; any other component is sent as it is drawn, where the client can show it so, or not at all.
 */
class RdConverterRegistry {
  companion object {
    fun convert(component: Component, options: TrackOptions, lifetime: Lifetime): BeControl = when (component) {
      is JTextField -> JTextFieldConverter.getBeTextBox(component, options, lifetime)
      is JLabel -> JLabelConverter.convert(component, lifetime)
      is JTable -> convertTable(component, lifetime)
      is EditorComponentImpl -> BeEditorImpl().also { EditorImplHandler.bind(component.editor, it, lifetime) }
      else -> {
        val session = ClientSessionsManager.getAppSession(options.clientId ?: ClientId.current) as? RemoteAppSession
        if (session != null && isDirectTransferAvailable(session)) createDirectTransferComponent(lifetime, session, component) else BeSpacer()
      }
    }

    /** The rows of the table's model as lines of a tree grid, one label a cell, kept in step with the model. */
    private fun convertTable(table: JTable, lifetime: Lifetime): BeTreeGrid {
      val grid = BeTreeGrid()
      val model = table.model
      val loadRow = { row: Int -> BeTreeGridLine((0 until model.columnCount).map { (model.getValueAt(row, it)?.toString() ?: "").toBeLabel() }) }
      for (row in 0 until model.rowCount) grid.fakeRoot.children.add(loadRow(row))
      val listener = RdTableModelListener(grid, table, lifetime, loadRow)
      model.addTableModelListener(listener)
      lifetime.onTermination { model.removeTableModelListener(listener) }
      return grid
    }
  }
}
