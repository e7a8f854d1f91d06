// Stand-in for the IDE host: where along a side a control is anchored (as a fraction of the side), and the corner two anchors make.
package com.jetbrains.rd.ui.util

import com.jetbrains.ide.model.uiautomation.BeComponentPosition

enum class Anchor(val value: Float) {
  Start(0f), Middle(0.5f), End(1f);

  companion object {
    fun toPosition(horizontal: Anchor, vertical: Anchor): BeComponentPosition = when {
      horizontal == Start && vertical == Start -> BeComponentPosition.TOP_LEFT
      horizontal == Start && vertical == End -> BeComponentPosition.BOTTOM_LEFT
      horizontal == End && vertical == Start -> BeComponentPosition.TOP_RIGHT
      horizontal == End && vertical == End -> BeComponentPosition.BOTTOM_RIGHT
      else -> BeComponentPosition.UNDEFINED
    }
  }
}
