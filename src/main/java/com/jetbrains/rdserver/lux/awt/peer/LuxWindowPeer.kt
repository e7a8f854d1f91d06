/*
 * Window peer for lux; the suppression lets the file use java.awt.peer, which the module system
 * does not export. Most window operations do nothing here. Insets are zero, so the content fills
 * the whole window, and both the end of layout and a window update lead to a repaint.
 */
@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")

package com.jetbrains.rdserver.lux.awt.peer

import com.jetbrains.rdserver.lux.adaptor.LuxComponentAdapter
import java.awt.Dialog
import java.awt.Insets
import java.awt.peer.WindowPeer

/** The peer of a window shown on the client through lux; window management stays with the client. */
open class LuxWindowPeer(adapter: LuxComponentAdapter) : LuxComponentPeer(adapter), WindowPeer {
  override fun getInsets(): Insets = Insets(0, 0, 0, 0)
  override fun beginValidate() {}
  override fun endValidate() {}
  override fun beginLayout() { isInLayout = true }
  /**
   * The flag is cleared before the repaint, so painting runs with layout already finished.
   */
  override fun endLayout() {
    isInLayout = false
    repaint()
  }
  override fun toFront() {}
  override fun toBack() {}
  override fun updateAlwaysOnTopState() {}
  override fun updateFocusableWindowState() {}
  override fun setModalBlocked(blocker: Dialog?, blocked: Boolean) {}
  override fun updateMinimumSize() {}
  override fun updateIconImages() {}
  override fun setOpacity(opacity: Float) {}
  override fun setOpaque(isOpaque: Boolean) {}
  override fun updateWindow() = repaint()
  override fun repositionSecurityWarning() {}
}
