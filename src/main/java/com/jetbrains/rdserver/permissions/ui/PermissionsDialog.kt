package com.jetbrains.rdserver.permissions.ui

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.DialogWrapper
import com.jetbrains.rd.platform.codeWithMe.permissions.PermissionsMode
import com.jetbrains.rdserver.permissions.PermissionManager
import javax.swing.ButtonGroup
import javax.swing.JComponent
import javax.swing.JPanel
import javax.swing.JRadioButton
import net.miginfocom.swing.MigLayout

/**
 * Lets the host choose what one guest ([clientId]) or every guest (null) may do; on OK the chosen mode goes to the
 * [PermissionManager]. Before a session starts ([startingSession]) its OK button starts the session.
 */
class PermissionsDialog(project: Project, private val clientId: ClientId?, startingSession: Boolean) : DialogWrapper(project) {
  private val manager = PermissionManager.getInstance(project)
  private val modes = PermissionsMode.values().filter { it != PermissionsMode.Custom }.associateWith { JRadioButton(it.title) }

  init {
    title = "Guest Permissions"
    if (startingSession) setOKButtonText("Start Session")
    val group = ButtonGroup()
    modes.values.forEach(group::add)
    val current = modes.keys.singleOrNull {
      it.fileAccess == manager.getFileAccess(clientId) && it.terminalAccess == manager.getTerminalAccess(clientId) &&
      it.runAccess == manager.getRunAccess(clientId)
    }
    modes.getValue(current ?: modes.keys.first()).isSelected = true
    init()
  }

  override fun createCenterPanel(): JComponent = JPanel(MigLayout("wrap 1")).apply { modes.values.forEach { add(it) } }

  override fun doOKAction() {
    val mode = modes.entries.first { it.value.isSelected }.key
    manager.setPermissions(clientId, mode.fileAccess!!, mode.terminalAccess!!, mode.runAccess!!, manager.getToolWindowAccess(clientId))
    super.doOKAction()
  }
}
