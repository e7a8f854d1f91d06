// Stand-in for the IDE host: receives the positions of a value's inline debugger data.
package com.intellij.xdebugger.frame

import com.intellij.xdebugger.XSourcePosition

abstract class XInlineDebuggerDataCallback {
  abstract fun computed(position: XSourcePosition)
}
