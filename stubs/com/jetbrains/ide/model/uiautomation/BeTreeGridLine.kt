// Stand-in for the IDE host: protocol model of a line of a tree grid: its cells and its child lines.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.ViewableList

class BeTreeGridLine(val cells: List<BeControl>) : BeControl() {
  override val children = ViewableList<BeTreeGridLine>()
}
