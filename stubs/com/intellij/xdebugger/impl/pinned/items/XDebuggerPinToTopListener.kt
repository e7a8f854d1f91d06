// Stand-in for the IDE host: told of items pinned to top or unpinned.
package com.intellij.xdebugger.impl.pinned.items

interface XDebuggerPinToTopListener {
  fun onPinnedItemAdded(info: PinnedItemInfo)
  fun onPinnedItemRemoved(info: PinnedItemInfo)
}
