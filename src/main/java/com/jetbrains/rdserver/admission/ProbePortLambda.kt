/*
 * A suspend body that ignores its scope and calls ListenerService.probePort once for the stored
 * address.
 */
package com.jetbrains.rdserver.admission

import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope

internal class ProbePortLambda(
    private val outer: ListenerService,
    private val address: InetSocketAddress
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        outer.probePort(address)
    }
}
