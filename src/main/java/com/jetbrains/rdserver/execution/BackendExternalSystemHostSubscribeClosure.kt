/*
 * Subscribes the wrapped host when run as a coroutine block; the scope argument is not used.
 */
package com.jetbrains.rdserver.execution

import kotlinx.coroutines.CoroutineScope

internal class BackendExternalSystemHostSubscribeClosure(
        private val host: BackendExternalSystemHost
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.subscribe()
    }
}
