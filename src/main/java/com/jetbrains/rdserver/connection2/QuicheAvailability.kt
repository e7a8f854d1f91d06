/*
 * Reports whether Quiche is available, pairing that flag with text made by appending the flag's
 * string form to label.
 */
package com.jetbrains.rdserver.connection2

import com.jetbrains.rd.platform.codeWithMe.network.quic.Quiche

internal object QuicheAvailability : () -> Pair<Boolean, String> {
    private const val label = ""
    override operator fun invoke(): Pair<Boolean, String> {
        val available = Quiche.isAvailable()
        return Pair(available, label + available)
    }
}
