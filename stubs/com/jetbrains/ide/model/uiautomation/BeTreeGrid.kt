// Stand-in for the IDE host: protocol model of a tree grid (a list, table or tree on the client): lines under a root that is not shown.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.Signal

class BeTreeGrid : BeControl() {
  val fakeRoot = BeTreeGridLine(emptyList())
  val configuration = BeTreeGridConfiguration()
  val mouseClicked = Signal<Unit>()
  val enter = Signal<Unit>()

  override val children get() = fakeRoot.children
}
