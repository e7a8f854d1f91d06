// Stand-in for the IDE host: protocol model of a client's breakpoint requests.
package com.jetbrains.rd.ide.model

import com.jetbrains.codeWithMe.model.CWMSourcePosition
import com.jetbrains.rd.util.reactive.Signal

class CodeWithMeBreakpointModel {
  val toggleLineBreakpoint = Signal<CWMSourcePosition>()
}
