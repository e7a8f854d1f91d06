// Stand-in for the IDE host: the debugger items pinned to top in a project.
package com.intellij.xdebugger.impl.pinned.items

import com.intellij.openapi.Disposable
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listeners hear only of pins and unpins that change the set; duplicates and absent items stay
 * silent.
 */
class XDebuggerPinToTopManager {
  private val listeners = CopyOnWriteArrayList<XDebuggerPinToTopListener>()
  private val items = LinkedHashSet<PinnedItemInfo>()

  val pinnedItemInfos: List<PinnedItemInfo> get() = synchronized(items) { items.toList() }

  fun addListener(listener: XDebuggerPinToTopListener, disposable: Disposable) {
    listeners.add(listener)
    Disposer.register(disposable) { listeners.remove(listener) }
  }

  fun addItemInfo(info: PinnedItemInfo) {
    if (synchronized(items) { items.add(info) }) listeners.forEach { it.onPinnedItemAdded(info) }
  }

  fun removeItemInfo(info: PinnedItemInfo) {
    if (synchronized(items) { items.remove(info) }) listeners.forEach { it.onPinnedItemRemoved(info) }
  }

  companion object {
    fun getInstance(project: Project): XDebuggerPinToTopManager = project.getService(XDebuggerPinToTopManager::class.java)
  }
}
