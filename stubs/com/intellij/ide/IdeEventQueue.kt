// Stand-in for the IDE host: the IDE's event queue, here the AWT system event queue.
package com.intellij.ide

import java.awt.AWTEvent
import java.awt.Toolkit

class IdeEventQueue private constructor() {
  fun postEvent(event: AWTEvent) = Toolkit.getDefaultToolkit().systemEventQueue.postEvent(event)

  companion object {
    private val instance = IdeEventQueue()

    fun getInstance(): IdeEventQueue = instance
  }
}
