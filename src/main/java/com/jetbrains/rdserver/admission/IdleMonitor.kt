package com.jetbrains.rdserver.admission

import com.jetbrains.rd.util.lifetime.Lifetime
import java.time.LocalTime
import java.time.temporal.ChronoUnit

class IdleMonitor(lifetime: Lifetime) {
    private var lastActivity: LocalTime? = null

    init {
        lifetime.onTermination {
            lastActivity = LocalTime.now()
        }
    }

    // Active until five full minutes have passed since the recorded time
    fun isActive(): Boolean {
        val _lastActivity = lastActivity
        return if (_lastActivity != null)
            ChronoUnit.MINUTES.between(_lastActivity, LocalTime.now()) < 5L
        else
            true
    }
}
