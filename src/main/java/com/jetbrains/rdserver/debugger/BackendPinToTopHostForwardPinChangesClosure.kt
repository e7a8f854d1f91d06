/*
 * Listens for debugger pin-to-top changes and fires each one on the client model as a PinToTopInfo
 * made of parent tag and member name.
 */
package com.jetbrains.rdserver.debugger

import com.intellij.xdebugger.impl.pinned.items.PinnedItemInfo
import com.intellij.xdebugger.impl.pinned.items.XDebuggerPinToTopListener
import com.jetbrains.rd.ide.model.CodeWithMePinToTopModel
import com.jetbrains.rd.ide.model.PinToTopInfo

/** Sends the items pinned or unpinned later on to the client. */
internal class BackendPinToTopHostForwardPinChangesClosure(private val model: CodeWithMePinToTopModel) : XDebuggerPinToTopListener {
  override fun onPinnedItemAdded(info: PinnedItemInfo) = model.addPinToTopInfo.fire(PinToTopInfo(info.parentTag, info.memberName))

  /**
   * Removal has its own signal, because PinToTopInfo carries nothing that tells an added item from
   * a removed one.
   */
  override fun onPinnedItemRemoved(info: PinnedItemInfo) = model.removePinToTopInfo.fire(PinToTopInfo(info.parentTag, info.memberName))
}
