/*
 * Callable that sets the idle monitor's last activity to the current instant each time it is
 * invoked.
 */
package com.jetbrains.rdserver.admission

import java.time.Instant

internal class TimeUpdater(
    private val monitor: IdleMonitor
) : Function0<Unit> {
    fun update() {
        monitor.lastActivity = Instant.now()
    }

    override fun invoke() = update()
}
