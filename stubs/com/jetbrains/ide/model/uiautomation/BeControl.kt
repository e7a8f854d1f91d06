// Stand-in for the IDE host: protocol model of a control shown on a client.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.ide.model.ComponentId
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal

abstract class BeControl {
  /** The controls inside this one. */
  open val children: List<BeControl> get() = emptyList()
  val margin = Property<BeMargin?>(null)
  val cursor = Property<BeCursor?>(null)
  /** Key strokes (KeyStroke text) typed on the control on the client. */
  val keyStroke = Signal<String>()
  /** The id under which the client names the control in the data context of its actions. */
  val componentId = Property<ComponentId?>(null)
}
