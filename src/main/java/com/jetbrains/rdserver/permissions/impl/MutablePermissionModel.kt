package com.jetbrains.rdserver.permissions.impl

import com.intellij.codeWithMe.ClientId
import com.jetbrains.rd.platform.codeWithMe.permissions.FileAccessLevel
import com.jetbrains.rd.platform.codeWithMe.permissions.RunAccessLevel
import com.jetbrains.rd.platform.codeWithMe.permissions.TerminalAccessLevel
import com.jetbrains.rd.platform.codeWithMe.permissions.ToolWindowAccessLevel

/** The access levels of the guests named in [clientIds]; with no names, of every other guest. */
class MutablePermissionModel(
  val clientIds: MutableList<ClientId>,
  var fileAccess: FileAccessLevel,
  var terminalAccess: TerminalAccessLevel,
  var runAccess: RunAccessLevel,
  var toolWindowAccess: ToolWindowAccessLevel,
)
