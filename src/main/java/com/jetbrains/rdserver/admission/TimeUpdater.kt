package com.jetbrains.rdserver.admission

import java.time.LocalTime

internal class TimeUpdater(
    private val monitor: IdleMonitor
) : Function0<Unit> {
    fun update() {
        monitor.lastActivity = LocalTime.now()
    }

    override fun invoke() = update()
}
