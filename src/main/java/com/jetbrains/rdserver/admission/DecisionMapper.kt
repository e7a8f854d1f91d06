/*
 * Maps a boolean admission result to a DeclineReason: true gives Accepted, false gives Declined.
 */
package com.jetbrains.rdserver.admission

import com.jetbrains.rdserver.connection.DeclineReason

internal object DecisionMapper : (Boolean) -> DeclineReason {
    override fun invoke(accepted: Boolean): DeclineReason =
        if (accepted) DeclineReason.Accepted else DeclineReason.Declined
}
