package com.jetbrains.rdserver.admission

import com.jetbrains.rd.util.lifetime.Lifetime
import java.time.Instant
import java.time.temporal.ChronoUnit

class IdleMonitor(lifetime: Lifetime) {
    internal var lastActivity: Instant? = null

    init {
        lifetime.onTermination(TimeUpdater(this))
    }

    // Active until five full minutes have passed since the recorded time
    fun isActive(): Boolean {
        val _lastActivity = lastActivity
        return if (_lastActivity != null)
            ChronoUnit.MINUTES.between(_lastActivity, Instant.now()) < 5L
        else
            true
    }
}
