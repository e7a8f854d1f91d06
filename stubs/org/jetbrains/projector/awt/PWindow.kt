// Stand-in for the IDE host: a window that the projector shows on the client, among all such windows.
package org.jetbrains.projector.awt

import java.util.concurrent.CopyOnWriteArrayList

class PWindow(val id: Int, val modal: Boolean) {
  init {
    windows.add(this)
  }

  companion object {
    val windows = CopyOnWriteArrayList<PWindow>()
  }
}
