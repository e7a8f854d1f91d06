package com.jetbrains.rdserver.diagnostics

internal object BackendDiagnosticsHostPingUiClosure : (kotlin.Unit) -> kotlin.Unit {
    // No-op handler
    override fun invoke(unit: kotlin.Unit) {
    }
}
