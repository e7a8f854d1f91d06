/*
 * Does no work itself, so it returns as soon as run.
 */
package com.jetbrains.rdserver.diagnostics

internal object BackendDiagnosticsHostPingUiClosure : (Unit) -> Unit {
    // No-op handler
    override fun invoke(unit: Unit) {
    }
}
