// Stand-in for the IDE host: protocol model of the external system events sent to a client.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.reactive.Signal

class CWMExternalSystemModel {
  val onStatusChange = Signal<OnStatusChangeArgs>()
  val onStatusChangeBuild = Signal<OnStatusChangeArgs2>()
}
