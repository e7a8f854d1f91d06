/*
 * Adapts a diagnostics host into a suspend function that takes a CoroutineScope.
 */
package com.jetbrains.rdserver.diagnostics

import kotlinx.coroutines.CoroutineScope

internal class BackendDiagnosticsHostClosure(
    private val host: BackendDiagnosticsHost
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; each call just runs bindWithModel on the host.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        host.bindWithModel()
    }
}
