package com.jetbrains.rdserver.connection

internal class ReadyHandler(private val session: DeclineReason, private val connector: WireConnector) :
    (Unit) -> Unit {

    override fun invoke(it: Unit) {
        connector.completeWithState(session)
    }
}
