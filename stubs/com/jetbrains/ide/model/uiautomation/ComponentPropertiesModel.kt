// Stand-in for the IDE host: protocol model of a component's sizes.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.Property

class ComponentPropertiesModel {
  val minimumSize = Property<DimensionModel?>(null)
  val maximumSize = Property<DimensionModel?>(null)
  val preferredSize = Property<DimensionModel?>(null)
}
