// Stand-in for the IDE host: a value shown by the debugger; it may tell where its inline data belongs.
package com.intellij.xdebugger.frame

abstract class XValue {
  open fun computeInlineDebuggerData(callback: XInlineDebuggerDataCallback) {}
}
