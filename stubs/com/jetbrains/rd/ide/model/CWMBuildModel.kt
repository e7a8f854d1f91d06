// Stand-in for the IDE host: protocol model of the build events sent to a client.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.reactive.Signal

class CWMBuildModel {
  val onBuildEvent = Signal<BuildEventModel>()
}
