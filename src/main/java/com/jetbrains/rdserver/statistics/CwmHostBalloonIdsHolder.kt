/*
 * Reports the host's notification balloon IDs for usage statistics, taken from the
 * HostNotifications display ID entries.
 */
package com.jetbrains.rdserver.statistics

import com.intellij.internal.statistic.collectors.fus.ui.BalloonIdsHolder
import com.jetbrains.rdserver.ui.HostNotifications

class CwmHostBalloonIdsHolder : BalloonIdsHolder {
  override fun getBalloonIds(): List<String> {
    // One string per enum constant, in declaration order; adding a DisplayId entry adds its ID
    // here.
    return HostNotifications.DisplayId.values().map { it.value }
  }
}
