// Stand-in for the IDE host: the receiver of withMargin, which says the margin of a control.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeMargin

class BeMarginBuilder {
  internal var margin: BeMargin? = null

  fun margin(left: Int, top: Int, right: Int, bottom: Int) {
    margin = BeMargin(left, top, right, bottom)
  }
}
