/*
 * Handles a ping with no work, so it completes at once.
 */
package com.jetbrains.rdserver.diagnostics

internal object BackendDiagnosticsHostPingClosure : (Unit) -> Unit {
    // No-op handler
    override fun invoke(unit: Unit) {
    }
}
