// Stand-in for the IDE host: protocol model of the Gateway's two exit buttons for a project.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal

class GatewayExitCustomizationInfo {
  val primaryActionWillExit = Property(false)
  val secondaryActionWillExit = Property(false)
  val primaryAction = Signal<Unit>()
  val secondaryAction = Signal<Unit>()
}
