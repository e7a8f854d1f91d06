// Stand-in for the IDE host: protocol model of the debugger items pinned to top.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.reactive.Signal

class CodeWithMePinToTopModel {
  val addPinToTopInfo = Signal<PinToTopInfo>()
  val removePinToTopInfo = Signal<PinToTopInfo>()
}
