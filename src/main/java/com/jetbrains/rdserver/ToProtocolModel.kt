/*
 * Paints an icon into an ARGB image and encodes it as PNG bytes for the client's icon model.
 */
package com.jetbrains.rdserver

import com.jetbrains.rd.ide.model.IconModel
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import javax.swing.Icon

/** The icon as the client draws it: its picture, as PNG. */
fun Icon.toProtocolModel(): IconModel {
  // Each side is at least one pixel, since BufferedImage rejects zero sizes. A 0x0 icon gives a
  // blank 1x1 PNG while the model still reports 0x0.
  val image = BufferedImage(maxOf(iconWidth, 1), maxOf(iconHeight, 1), BufferedImage.TYPE_INT_ARGB)
  val graphics = image.createGraphics()
  try {
    paintIcon(null, graphics, 0, 0)
  }
  finally {
    graphics.dispose()
  }
  val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
  return IconModel(iconWidth, iconHeight, png)
}
