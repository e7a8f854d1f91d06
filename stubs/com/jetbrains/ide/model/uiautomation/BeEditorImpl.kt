// Stand-in for the IDE host: protocol model of a backend editor shown on a client.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.Property

class BeEditorImpl : BeControl() {
  val visible = Property(ControlVisibility.Visible)
}
