package com.jetbrains.rdserver.lux.awt.graphics

import com.jetbrains.rdserver.lux.adaptor.LuxComponentAdapter
import java.awt.Graphics2D

/** The graphics a lux peer paints with: they draw on its adapter's canvas, which the adapter flushes to the client. */
object LuxGraphics2D {
  fun create(adapter: LuxComponentAdapter): Graphics2D =
    adapter.canvas.createGraphics().apply { transform = adapter.configuration.defaultTransform }
}
