package com.jetbrains.rdserver.connection2

import com.jetbrains.rd.platform.codeWithMe.network.quic.StunTurnUrl

/**
 * Reports whether the given STUN/TURN URL list is empty, together with a message that carries the result.
 */
internal class StunTurnUrlCheck(private val urls: List<StunTurnUrl>) : () -> Pair<Boolean, String> {
    companion object {
        private val prefix = ""
    }

    override fun invoke(): Pair<Boolean, String> = urls.isEmpty().let {
        Pair(it, prefix + it)
    }
}
