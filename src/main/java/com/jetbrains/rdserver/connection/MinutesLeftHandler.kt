/*
 * Turns remaining-time updates, given in milliseconds, into a minutes-left notification for the
 * host's project when the count is at or below the warning threshold. Null updates are ignored.
 */
package com.jetbrains.rdserver.connection

import com.jetbrains.rd.platform.codeWithMe.limits.SessionTimeLimit
import com.jetbrains.rdserver.admission.ConnectionHost
import com.jetbrains.rdserver.ui.HostNotifications
import java.util.concurrent.TimeUnit

internal class MinutesLeftHandler(private val host: SessionTimeLimit, private val sessionHost: ConnectionHost) :
    (Long?) -> Unit {

    override fun invoke(minutesLeftMillis: Long?) {
        if (minutesLeftMillis == null) return
        // Truncates toward zero, so 299,999 ms counts as 4 minutes.
        val minutesLeft = TimeUnit.MILLISECONDS.toMinutes(minutesLeftMillis)
        // Warn once the remaining time drops to the configured threshold
        if (minutesLeft <= host.warningThresholdMinutes()) {
            HostNotifications.showNMinutesLeftNotifications(sessionHost.project())
        }
    }
}
