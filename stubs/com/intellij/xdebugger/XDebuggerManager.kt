// Stand-in for the IDE host: the debugger of a project, with its breakpoints.
package com.intellij.xdebugger

import com.intellij.openapi.project.Project
import com.intellij.xdebugger.breakpoints.XBreakpointManager

class XDebuggerManager {
  val breakpointManager = XBreakpointManager()

  companion object {
    fun getInstance(project: Project): XDebuggerManager = project.getService(XDebuggerManager::class.java)
  }
}
