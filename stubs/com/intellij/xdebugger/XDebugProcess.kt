// Stand-in for the IDE host: the process a debug session drives; a debugger may mark its values.
package com.intellij.xdebugger

import com.intellij.xdebugger.frame.XValueMarkerProvider

abstract class XDebugProcess(val session: XDebugSession) {
  open fun createValueMarkerProvider(): XValueMarkerProvider<*, *>? = null
}
