package com.jetbrains.rdserver.lux.adaptor

import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rdserver.lux.awt.graphics.LuxGraphicsConfiguration
import java.awt.Component
import java.awt.Cursor
import java.awt.Dimension
import java.awt.Graphics
import java.awt.Point
import java.awt.Rectangle
import java.awt.Window
import java.awt.geom.AffineTransform
import java.awt.image.BufferedImage
import javax.swing.SwingUtilities

/**
 * Joins a backend AWT component to its lux view on the client: its peer paints on [canvas], and the
 * adapter keeps the client's model of the component (location, size, visibility, cursor, picture) in step.
 */
class LuxComponentAdapter(val luxId: Int, val component: Component, var configuration: LuxGraphicsConfiguration) {
  val canvas = BufferedImage(configuration.bounds.width, configuration.bounds.height, BufferedImage.TYPE_INT_ARGB)
  val location = Property(Point())
  val size = Property(Dimension())
  val visible = Property(false)
  val cursor = Property<Cursor?>(null)
  val picture = Property<BufferedImage?>(null)
  var transform = AffineTransform()
    private set

  val window: Window? get() = component as? Window ?: SwingUtilities.getWindowAncestor(component)
  val bounds: Rectangle get() = component.bounds

  fun paint(g: Graphics) = component.paint(g)
  fun print(g: Graphics) = component.print(g)
  fun setVisible(value: Boolean) = visible.set(value)
  fun sendLocationToModel() = location.set(component.location)
  fun sendSizeToModel() = size.set(component.size)
  fun updateCursor() = cursor.set(component.cursor)
  fun setTransform(value: AffineTransform) { transform = value }
  fun getLocationOnScreen(): Point = location.value.location
  fun getPreferredSize(): Dimension = component.size
  fun getMinimumSize(): Dimension = component.size

  /** Sends what was painted so far to the client. */
  fun flush() = picture.set(canvas.getSubimage(0, 0, canvas.width, canvas.height))

  fun dispose() = visible.set(false)
}
