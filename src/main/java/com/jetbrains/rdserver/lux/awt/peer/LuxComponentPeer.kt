/*
 * Bridges AWT's peer interface to a LuxComponentAdapter, so that component state, painting and
 * focus requests go to the adapter instead of to a native window. Painting goes through one shared
 * Graphics2D built from the adapter: repaint, getGraphics and the back-buffer proxy each derive a
 * child context from it and then call adapter.flush. Foreground, background and font setters
 * change that shared context, so they affect every context created from it afterwards. Many peer
 * operations are no-ops or fixed answers. The companion holds a pool of encoded strings that
 * decodeString turns into the text of the updateGraphicsData warning.
 */
@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")

package com.jetbrains.rdserver.lux.awt.peer

import com.intellij.ide.IdeEventQueue
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.getOrLogException
import com.jetbrains.rdserver.lux.adaptor.LuxComponentAdapter
import com.jetbrains.rdserver.lux.awt.graphics.LuxGraphics2D
import com.jetbrains.rdserver.lux.awt.graphics.LuxGraphicsConfiguration
import java.awt.AWTEvent
import java.awt.BufferCapabilities
import java.awt.Color
import java.awt.Component
import java.awt.Dimension
import java.awt.Font
import java.awt.FontMetrics
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.GraphicsConfiguration
import java.awt.Image
import java.awt.Point
import java.awt.Rectangle
import java.awt.Window
import java.awt.event.FocusEvent
import java.awt.event.PaintEvent
import java.awt.image.ColorModel
import java.awt.image.ImageObserver
import java.awt.image.ImageProducer
import java.awt.image.VolatileImage
import java.awt.peer.ComponentPeer
import java.awt.peer.ContainerPeer
import sun.java2d.pipe.Region

@Suppress("UseJBColor")
open class LuxComponentPeer(
  val adapter: LuxComponentAdapter
) : ComponentPeer {
  companion object {
    // per-position masks applied to each chunk of the encoded string pool
    private val chunkMasks = intArrayOf(48, 56, 27, 102, 17, 58, 64)

    // offsets selected by the first character of an encoded pool entry
    private val keyOffsets = intArrayOf(
      61, 192, 142, 242, 120, 38, 173, 216, 75, 110,
      147, 106, 177, 196, 122, 35, 156, 49, 252, 25,
      58, 119, 24, 97, 198, 46, 241, 59, 81, 57,
      162, 240, 4, 44, 238, 175, 221, 3, 95, 244,
      32, 69, 190, 80, 184, 40, 150, 14, 88, 193,
      50, 227, 94, 107, 223, 188, 28, 116, 83, 220,
      239, 7, 124, 231, 39, 200, 91, 104, 152, 145,
      136, 78, 202, 52, 126, 99, 51, 228, 102, 42,
      172, 73, 9, 159, 109, 6, 113, 101, 182, 11,
      2, 226, 130, 180, 115, 114, 47, 1, 205, 186,
      250, 233, 21, 178, 243, 165, 232, 105, 251, 212,
      56, 100, 131, 154, 155, 108, 197, 62, 129, 112,
      26, 128, 144, 248, 133, 179, 121, 16, 234, 236,
      148, 0, 27, 160, 74, 254, 111, 134, 218, 72,
      253, 139, 204, 55, 246, 171, 199, 149, 13, 229,
      222, 201, 189, 67, 12, 103, 194, 211, 23, 123,
      210, 146, 195, 140, 84, 191, 34, 31, 137, 176,
      17, 158, 132, 20, 48, 143, 127, 225, 77, 207,
      125, 98, 203, 235, 10, 255, 153, 166, 185, 183,
      15, 8, 169, 63, 163, 87, 224, 37, 187, 217,
      219, 29, 168, 54, 71, 60, 164, 170, 138, 82,
      22, 157, 92, 167, 89, 43, 30, 215, 93, 247,
      208, 5, 53, 86, 70, 161, 206, 209, 68, 45,
      19, 76, 64, 66, 85, 96, 135, 245, 118, 249,
      151, 117, 230, 237, 36, 18, 181, 90, 174, 33,
      214, 141, 65, 213, 79, 41
    )

    /**
     * Built once when the companion is initialized; decodeString reads entries by slot and leaves
     * them unchanged.
     */
    private val encryptedStrings: Array<String?> = loadStringPool()
    /**
     * Cache parallel to the encoded pool, so each slot is decoded at most once; its size matches
     * the 11 pool slots.
     */
    private val decodedStrings = arrayOfNulls<String>(11)

    /**
     * Protected and JvmStatic, so subclasses share this one logger.
     */
    @JvmStatic
    protected val logger = Logger.getInstance(LuxComponentPeer::class.java)

    private fun loadStringPool(): Array<String?> {
      val pool = arrayOfNulls<String>(11)
      val count = readChunks("", 7, 75, pool, 0)
      // Continues at the slot count returned by the first call, so the two sources fill one array
      // without overlap.
      readChunks("", 17, 29, pool, count)
      return pool
    }

    // Each chunk is preceded by a character holding its length; the first length is given.
    private fun readChunks(blob: String, firstLength: Int, key: Int, pool: Array<String?>, start: Int): Int {
      var count = start
      var pos = 0
      var length = firstLength
      while (true) {
        val chars = blob.substring(pos, pos + length).toCharArray()
        for (j in chars.indices)
          // The mask index wraps every 7 characters, so character 7 of a chunk reuses the first
          // mask.
          chars[j] = (chars[j].code xor (key xor chunkMasks[j % 7])).toChar()
        pool[count++] = String(chars).intern()
        pos += length
        // The loop ends only when the position reaches or passes the blob's end; the returned
        // count is one past the last filled slot.
        if (pos >= blob.length)
          return count
        // The length character is read and then skipped, so the next substring starts just after
        // it.
        length = blob[pos].code
        pos++
      }
    }

    // Decodes an entry of the encoded string pool and caches the result.
    private fun decodeString(index: Int, mask: Int, key: Int): String {
      // XOR with the fixed constant maps the caller's index to a pool slot, kept to 16 bits.
      val slot = (index xor key xor 0x633d) and 0xffff
      decodedStrings[slot]?.let { return it }
      val chars = encryptedStrings[slot]!!.toCharArray()
      // Only the low byte of the first encoded character selects the offset, so the index stays
      // within the 256-entry table.
      val offset = keyOffsets[chars[0].code and 0xff]
      val seed = mask xor key
      // Wraps into 0..255: a low seed byte of 10 with an offset of 61 gives -51, which becomes
      // 205.
      var evenKey = (seed and 0xff) - offset
      if (evenKey < 0)
        evenKey += 256
      // The odd-position key comes from the second byte of the seed, with the same offset and
      // wrap.
      var oddKey = ((seed and 0xffff) ushr 8) - offset
      if (oddKey < 0)
        oddKey += 256
      for (j in chars.indices) {
        val ch = chars[j]
        if (j % 2 == 0) {
          chars[j] = (ch.code xor evenKey).toChar()
          // Rotates the 8-bit key right by 3 (0x01 becomes 0x20) and mixes in the decoded
          // character, so each even character depends on all earlier even ones.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        } else {
          chars[j] = (ch.code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      val result = String(chars).intern()
      decodedStrings[slot] = result
      return result
    }
  }

  /**
   * Shared root context; everything drawn is derived from it with create(), so its colour, font
   * and transform are inherited.
   */
  protected var luxGraphics: Graphics2D = LuxGraphics2D.create(adapter)

  /**
   * While true, repaint returns at once without painting or flushing.
   */
  protected var isInLayout = false

  val window: Window
    get() = adapter.window as Window

  val bounds: Rectangle
    get() = adapter.bounds

  fun repaint() {
    if (isInLayout)
      return

    // A failure in paint is logged and swallowed, so the flush below still runs.
    runCatching {
      val g = luxGraphics.create()
      paint(g)
    }.getOrLogException(logger)

    // Pushes what paint drew to the adapter; every repaint that passes the layout check ends here.
    adapter.flush()
  }

  override fun isObscured(): Boolean = false
  override fun canDetermineObscurity(): Boolean = false
  /**
   * Showing triggers an immediate repaint; hiding only informs the adapter.
   */
  override fun setVisible(v: Boolean) {
    adapter.setVisible(v)

    if (v)
      repaint()
  }

  override fun setEnabled(e: Boolean) {}
  override fun paint(g: Graphics) = adapter.paint(g)
  override fun print(g: Graphics) = adapter.print(g)
  override fun coalescePaintEvent(e: PaintEvent?) {}

  /**
   * SET_LOCATION sends only the location, SET_SIZE only the size, and SET_BOUNDS both; the
   * coordinates passed in are not used here.
   */
  override fun setBounds(x: Int, y: Int, width: Int, height: Int, op: Int) {
    if (op == ComponentPeer.SET_LOCATION || op == ComponentPeer.SET_BOUNDS)
      adapter.sendLocationToModel()

    if (op != ComponentPeer.SET_LOCATION)
      adapter.sendSizeToModel()
  }

  /**
   * Only PaintEvent is handled; it becomes a synchronous repaint, and every other event is
   * ignored.
   */
  override fun handleEvent(e: AWTEvent) {
    if (e is PaintEvent)
      repaint()
  }

  override fun getLocationOnScreen(): Point = adapter.getLocationOnScreen()
  override fun getPreferredSize(): Dimension = adapter.getPreferredSize()
  override fun getMinimumSize(): Dimension = adapter.getMinimumSize()
  override fun getColorModel(): ColorModel {
    return luxGraphics.deviceConfiguration.colorModel
  }

  /**
   * Each call returns a new child of the shared context, so changes the caller makes to it do not
   * reach luxGraphics.
   */
  override fun getGraphics(): Graphics2D = luxGraphics.create() as Graphics2D
  override fun getFontMetrics(font: Font): FontMetrics = luxGraphics.getFontMetrics(font)
  override fun isFocusable(): Boolean = true

  override fun dispose() {
    luxGraphics.dispose()

    adapter.dispose()
  }

  override fun setForeground(c: Color) {
    luxGraphics.color = c
  }
  override fun setBackground(c: Color) {
    luxGraphics.background = c
  }
  override fun setFont(f: Font) {
    luxGraphics.font = f
  }

  override fun updateCursorImmediately() {
    adapter.updateCursor()
  }

  /**
   * Focus is granted optimistically: a FOCUS_GAINED event with no opposite component is posted,
   * and true is returned without waiting for it to be dispatched.
   */
  override fun requestFocus(
    lightweightChild: Component,
    temporary: Boolean,
    focusedWindowChangeAllowed: Boolean,
    time: Long,
    cause: FocusEvent.Cause?
  ): Boolean {
    val event = FocusEvent(lightweightChild, FocusEvent.FOCUS_GAINED, temporary, null, cause)
    IdeEventQueue.getInstance().postEvent(event)

    return true
  }

  /**
   * Delegates to createVolatileImage, so an override of that method also changes what this
   * returns; here both give null.
   */
  override fun createImage(width: Int, height: Int): Image? {
    return createVolatileImage(width, height)
  }

  override fun createVolatileImage(width: Int, height: Int): VolatileImage? {
    return null
  }

  override fun getGraphicsConfiguration(): LuxGraphicsConfiguration {
    return adapter.configuration
  }

  override fun handlesWheelScrolling(): Boolean {
    return false
  }

  /**
   * Returns a proxy image rather than a pixel buffer: drawing on it goes straight into a child of
   * the shared context.
   */
  override fun getBackBuffer(): Image {
    return imageProxy
  }

  /**
   * Coordinates and flip action are ignored; showing the back buffer just means flushing the
   * adapter.
   */
  override fun flip(x1: Int, y1: Int, x2: Int, y2: Int, flipAction: BufferCapabilities.FlipContents?) {
    adapter.flush()
  }

  /**
   * Width and height follow the adapter's current bounds on each call, so the proxy tracks
   * resizes; it has no image source or properties.
   */
  private val imageProxy = object : Image() {
    override fun getWidth(observer: ImageObserver?): Int = adapter.bounds.width
    override fun getHeight(observer: ImageObserver?): Int = adapter.bounds.height
    override fun getSource(): ImageProducer? = null
    override fun getProperty(name: String?, observer: ImageObserver?): Any? = null
    override fun getGraphics(): Graphics {
      return luxGraphics.create()
    }
  }

  override fun createBuffers(numBuffers: Int, caps: BufferCapabilities?) {
  }

  override fun destroyBuffers() {
  }

  override fun reparent(newContainer: ContainerPeer?) {
  }

  override fun isReparentSupported(): Boolean {
    return false
  }

  override fun layout() {
  }

  override fun applyShape(shape: Region?) {
  }

  override fun setZOrder(above: ComponentPeer?) {
  }

  override fun updateGraphicsData(gc: GraphicsConfiguration?): Boolean {
    // Converting the Long keeps only its low 32 bits as the decode key.
    val key = 1127339515890L.toInt()
    // Only a LuxGraphicsConfiguration is adopted; its default transform goes to both the shared
    // context and the adapter.
    if (gc is LuxGraphicsConfiguration) {
      adapter.configuration = gc
      luxGraphics.setTransform(gc.defaultTransform)
      adapter.setTransform(gc.defaultTransform)
      // false is returned when the new configuration was applied here.
      return false
    } else {
      // For any other configuration a warning is logged with the window and the configuration's
      // class name, using a decoded fallback string when gc is null.
      logger.warn(
        decodeString(2058061140 + 14195, 2058061140 + 5245, key) + window +
        decodeString(2058061140 + 14194, -2058061140 - 15816, key) +
        (gc?.javaClass?.simpleName ?: decodeString(2058061140 + 14196, 2058061140 + 30176, key))
      )
      // The configuration is left unchanged, and true is returned.
      return true
    }
  }
}
