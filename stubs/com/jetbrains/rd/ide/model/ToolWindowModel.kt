// Stand-in for the IDE host: protocol model of a client's tool windows: their states, and the one active on the client.
package com.jetbrains.rd.ide.model

import com.jetbrains.ide.model.uiautomation.BeToolWindowState
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableMap

class ToolWindowModel {
  val states = ViewableMap<String, BeToolWindowState>()
  val activeToolWindow = Property<RdActiveToolWindow?>(null)
}
