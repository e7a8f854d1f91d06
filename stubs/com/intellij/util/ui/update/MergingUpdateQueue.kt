// Stand-in for the IDE host: runs queued updates on the EDT once [mergingTimeSpan] ms have passed, merging equal ones.
package com.intellij.util.ui.update

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import com.intellij.util.application
import java.util.Timer
import java.util.TimerTask
import javax.swing.JComponent

/**
 * isActive is ignored here, so queued updates always run, while the platform queue holds them
 * until activated.
 */
class MergingUpdateQueue(name: String, private val mergingTimeSpan: Int, isActive: Boolean, modalityComponent: JComponent?,
                         parent: Disposable) : Disposable {
  private val pending = LinkedHashMap<Any, Update>()
  private val timer = Timer(name, true)

  init {
    Disposer.register(parent, this)
  }

  fun queue(update: Update) {
    val first = synchronized(pending) { pending.isEmpty().also { pending[update.identity] = update } }
    if (first) timer.schedule(object : TimerTask() {
      override fun run() = application.invokeLater { synchronized(pending) { pending.values.toList().also { pending.clear() } }.forEach { it.run() } }
    }, mergingTimeSpan.toLong())
  }

  override fun dispose() = timer.cancel()
}
