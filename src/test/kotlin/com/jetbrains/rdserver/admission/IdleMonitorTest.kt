/*
 * Decides when the idle monitor counts as active by setting its last activity time directly.
 */
package com.jetbrains.rdserver.admission

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.time.Duration
import java.time.Instant

class IdleMonitorTest {
  @Test
  fun `active while the lifetime lives and for five minutes after, on whatever day`() {
    val lifetime = LifetimeDefinition()
    val monitor = IdleMonitor(lifetime)
    assertTrue(monitor.isActive())
    lifetime.terminate()
    assertTrue(monitor.isActive())
    monitor.lastActivity = Instant.now().minus(Duration.ofMinutes(5))
    assertFalse(monitor.isActive())
    // An instant 23 hours 58 minutes back reads two minutes ahead by clock time alone, yet it must
    // still count as idle.
    monitor.lastActivity = Instant.now().minus(Duration.ofHours(23).plusMinutes(58))
    assertFalse(monitor.isActive())
  }
}
