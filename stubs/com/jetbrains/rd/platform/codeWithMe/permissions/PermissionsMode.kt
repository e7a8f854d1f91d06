// Stand-in for the IDE host: the permission presets the host chooses from; Custom is any other combination.
package com.jetbrains.rd.platform.codeWithMe.permissions

enum class PermissionsMode(val title: String, val fileAccess: FileAccessLevel?, val terminalAccess: TerminalAccessLevel?,
                           val runAccess: RunAccessLevel?) {
  ReadOnly("Read-only", FileAccessLevel.ReadOnly, TerminalAccessLevel.ReadOnly, RunAccessLevel.Disabled),
  EditFiles("Edit files", FileAccessLevel.FullAccess, TerminalAccessLevel.ReadOnly, RunAccessLevel.Disabled),
  FullAccess("Full access", FileAccessLevel.FullAccess, TerminalAccessLevel.FullAccess, RunAccessLevel.FullAccess),
  Custom("Custom", null, null, null);

  /** The stand-in host has no icons of its own for the presets. */
  val icon: javax.swing.Icon? get() = null
}
