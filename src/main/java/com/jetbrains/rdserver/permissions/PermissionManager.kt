/*
 * Keeps guest access levels as one default model plus per-guest models, with every level capped by
 * the maximum read from the OS registry. Getters use the first model whose client list holds the
 * id and otherwise fall back to the default, so a null or unknown id gets the default levels.
 * setPermissions writes to the default model or to one guest's model, creating that model on first
 * use. It then publishes a change on the project's message bus.
 */
package com.jetbrains.rdserver.permissions

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.codeWithMe.permissions.FileAccessLevel
import com.jetbrains.rd.platform.codeWithMe.permissions.RunAccessLevel
import com.jetbrains.rd.platform.codeWithMe.permissions.TerminalAccessLevel
import com.jetbrains.rd.platform.codeWithMe.permissions.ToolWindowAccessLevel
import com.jetbrains.rdserver.permissions.impl.MutablePermissionModel

/** What each guest of the project may do, within the caps the administrator sets in the OS registry. */
@Service
class PermissionManager(private val project: Project) {
  companion object {
    fun getInstance(project: Project): PermissionManager = project.service()
  }

  /**
   * Read once, when the service is constructed.
   */
  private val maximum = OsRegistryPermissionRestrictions.maximumAllowedPermissionsModel()

  // Guests ask the host for each access until the host grants more
  private val defaultModel = MutablePermissionModel(mutableListOf(), minOf(FileAccessLevel.Request, maximum.fileAccess),
                                                    minOf(TerminalAccessLevel.Request, maximum.terminalAccess),
                                                    minOf(RunAccessLevel.Request, maximum.runAccess),
                                                    minOf(ToolWindowAccessLevel.Request, maximum.toolWindowAccess))
  private val clientModels = ArrayList<MutablePermissionModel>()

  /**
   * A null id matches no per-guest list, because those lists hold only non-null ids, so it reads
   * defaultModel.
   */
  private fun model(clientId: ClientId?) = clientModels.firstOrNull { clientId in it.clientIds } ?: defaultModel

  fun getFileAccess(clientId: ClientId?): FileAccessLevel = model(clientId).fileAccess

  fun getTerminalAccess(clientId: ClientId?): TerminalAccessLevel = model(clientId).terminalAccess

  fun getRunAccess(clientId: ClientId?): RunAccessLevel = model(clientId).runAccess

  fun getToolWindowAccess(clientId: ClientId?): ToolWindowAccessLevel = model(clientId).toolWindowAccess

  /** Sets the levels of one guest or, for a null [clientId], of every guest without levels of its own. */
  fun setPermissions(clientId: ClientId?, file: FileAccessLevel, terminal: TerminalAccessLevel, run: RunAccessLevel,
                     toolWindow: ToolWindowAccessLevel) {
    // A new guest's model is built from the raw requested levels first; the lines below then cap
    // them.
    val model = if (clientId == null) defaultModel
    else clientModels.firstOrNull { clientId in it.clientIds } ?: MutablePermissionModel(mutableListOf(clientId), file, terminal, run, toolWindow).also { clientModels += it }
    // minOf compares by enum order, so a requested level past the registry maximum is stored as
    // that maximum.
    model.fileAccess = minOf(file, maximum.fileAccess)
    model.terminalAccess = minOf(terminal, maximum.terminalAccess)
    model.runAccess = minOf(run, maximum.runAccess)
    model.toolWindowAccess = minOf(toolWindow, maximum.toolWindowAccess)
    // Listeners run synchronously once all four levels are set, so they see the new values.
    project.messageBus.syncPublisher(PermissionManagerListener.TOPIC).permissionsChanged()
  }
}
