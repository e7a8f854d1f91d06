/*
 * Handles session status changes: only a free session starts minutes-left warnings, while other
 * statuses, including null, do nothing.
 */
package com.jetbrains.rdserver.connection

import com.jetbrains.codeWithMe.model.CWMSessionStatus
import com.jetbrains.rd.platform.codeWithMe.limits.SessionTimeLimit
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.admission.ConnectionHost

internal class SessionStatusHandler(private val host: SessionTimeLimit, private val sessionHost: ConnectionHost) :
    (Lifetime, CWMSessionStatus?) -> Unit {

    override fun invoke(sessionLifetime: Lifetime, sessionStatus: CWMSessionStatus?) {
        if (sessionStatus == CWMSessionStatus.FREE_SESSION) {
            // Tying the subscription to sessionLifetime stops the warnings once that session's
            // lifetime ends.
            host.remainingTime().advise(sessionLifetime, MinutesLeftHandler(host, sessionHost))
        }
    }
}
