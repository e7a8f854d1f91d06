/*
 * Sends the write-lock holders collected since the last report to the client, then clears them for
 * the next interval.
 */
package com.jetbrains.rdserver.internal

import com.intellij.util.ui.update.Update
import com.jetbrains.rd.ide.model.WriteLockInfo
import com.jetbrains.rd.util.lifetime.isNotAlive

class BackendWriteLocksMonitorReportHoldersClosure internal constructor(private val monitor: BackendWriteLocksMonitor, private val holders: HoldersTracker)
    : Update("") {

    override fun run() {
        // Once the service lifetime has ended nothing is sent, and the collected holders stay
        // uncleared.
        if (monitor.serviceLifetime.isNotAlive) return

        // toList copies both collections before firing, so clearing them afterwards does not empty
        // what was sent.
        monitor.session.solution.writeLockAcquired.fire(
            WriteLockInfo(
                holders.uniqueHoldersMap.values.toList(),
                holders.holdersSequence.toList()
            )
        )
        holders.uniqueHoldersMap.clear()
        holders.holdersSequence.clear()
    }
}
