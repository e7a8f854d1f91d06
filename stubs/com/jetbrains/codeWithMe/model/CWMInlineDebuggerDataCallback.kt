// Stand-in for the IDE host: protocol model through which a client receives a value's inline debugger data positions.
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.Signal

class CWMInlineDebuggerDataCallback {
  val computed = Signal<CWMSourcePosition>()
}
