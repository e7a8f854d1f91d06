// Stand-in for the IDE host: the line breakpoints of a project, by file URL and line.
package com.intellij.xdebugger.breakpoints

class XBreakpointManager {
  private val breakpoints = LinkedHashSet<Pair<String, Int>>()

  val lineBreakpoints: Set<Pair<String, Int>> get() = synchronized(breakpoints) { breakpoints.toSet() }

  /** Sets a breakpoint at the line, or removes the one there. */
  fun toggleLineBreakpoint(fileUrl: String, line: Int) {
    synchronized(breakpoints) { if (!breakpoints.remove(fileUrl to line)) breakpoints.add(fileUrl to line) }
  }
}
