/*
 * Turns the outcome of a connection attempt, an optional wire paired with a DeclineReason, into a
 * WireConnectStatus for the local wire. A missing pair yields DECLINED; otherwise resolve checks
 * which wire answered before mapping the reason.
 */
package com.jetbrains.rdserver.connection

import com.jetbrains.rd.platform.codeWithMe.protocol.ICodeWithMeWire
import com.jetbrains.rd.platform.codeWithMe.protocol.WireConnectStatus

internal class WireConnectStatusResolver(private val localWire: ICodeWithMeWire) :
    (Pair<ICodeWithMeWire?, DeclineReason>?, Throwable?) -> WireConnectStatus {

    // A connection that ended without a decision (cancelled or failed) declines the wire
    override fun invoke(pair: Pair<ICodeWithMeWire?, DeclineReason>?, e: Throwable?) =
        if (pair == null) WireConnectStatus.DECLINED else resolve(pair.first, pair.second)

    /**
     * A non-null wire that is not this exact instance (checked by identity, not equals) is
     * declined whatever the reason, while a null wire falls through to the mapping, so (null,
     * GuestLimit) gives GUEST_LIMIT_REACHED.
     */
    private fun resolve(wire: ICodeWithMeWire?, reason: DeclineReason) =
        if (wire != null && wire !== localWire)
            WireConnectStatus.DECLINED
        else when (reason) {
            DeclineReason.Accepted -> WireConnectStatus.ACCEPTED
            DeclineReason.PasswordRequired -> WireConnectStatus.PASSWORD_REQUIRED
            DeclineReason.GuestLimit -> WireConnectStatus.GUEST_LIMIT_REACHED
            DeclineReason.Declined -> WireConnectStatus.USER_DECLINED
        }

}
