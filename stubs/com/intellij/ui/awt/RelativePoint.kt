// Stand-in for the IDE host: a point relative to a component; the point is kept live (moving it moves the popup shown at it).
package com.intellij.ui.awt

import java.awt.Component
import java.awt.Point

class RelativePoint(val originalComponent: Component, val originalPoint: Point) {
  val point: Point get() = originalPoint
}
