// Stand-in for the IDE host: protocol model of how a tree grid behaves on the client.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.Property

class BeTreeGridConfiguration {
  val speedSearch = Property(BeSpeedSearch.DISABLED)
  val infiniteCycleScroll = Property(false)
  val autoScroll = Property(BeScrollSettings.NONE)
  val selectOnMouseOver = Property(false)
}
