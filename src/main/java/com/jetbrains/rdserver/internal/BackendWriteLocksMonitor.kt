/*
 * Listens to every write action in the application and records which action class took the lock
 * and on which thread, plus the sequence of all takers. Each start queues a report on a merging
 * queue, and the queued update later sends and clears what was collected.
 */
package com.jetbrains.rdserver.internal

import com.intellij.openapi.application.ApplicationListener
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.util.application
import com.intellij.util.ui.update.MergingUpdateQueue
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteProjectSession

/** Tells a client's project session which code takes the write lock; the holders go out merged, every 300 ms at most. */
class BackendWriteLocksMonitor(val session: RemoteProjectSession, val serviceLifetime: Lifetime) : ApplicationListener {
  private val holders = HoldersTracker()
  /**
   * The true argument makes the queue active at once; the queue is disposed with a nested
   * disposable of the service lifetime.
   */
  private val updates = MergingUpdateQueue("BackendWriteLocksMonitor", 300, true, null, serviceLifetime.createNestedDisposable())

  init {
    application.addApplicationListener(this, serviceLifetime.createNestedDisposable())
  }

  override fun writeActionStarted(action: Any) {
    val holder = action.javaClass.name
    // putIfAbsent keeps the thread of the first take since the last report, while the sequence
    // records every take, repeats included.
    holders.uniqueHoldersMap.putIfAbsent(holder, holder + " on " + Thread.currentThread().name)
    holders.holdersSequence.add(holder)
    updates.queue(BackendWriteLocksMonitorReportHoldersClosure(this, holders))
  }
}
