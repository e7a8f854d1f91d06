package com.jetbrains.rdserver.diagnostics

internal object BackendDiagnosticsHostBindWithModelClosure2 : (kotlin.Unit) -> kotlin.Unit {
    // No-op handler
    override fun invoke(unit: kotlin.Unit) {
    }
}
