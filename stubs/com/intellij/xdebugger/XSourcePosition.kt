// Stand-in for the IDE host: a line of a file, where a debugger stands or shows something.
package com.intellij.xdebugger

import com.intellij.openapi.vfs.VirtualFile

interface XSourcePosition {
  val file: VirtualFile
  val line: Int
}
