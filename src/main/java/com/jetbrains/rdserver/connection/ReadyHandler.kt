/*
 * Completes the wire connector with its stored decline reason once the ready signal fires.
 */
package com.jetbrains.rdserver.connection

internal class ReadyHandler(private val decision: DeclineReason, private val connector: WireConnector) :
    (Unit) -> Unit {

    override fun invoke(it: Unit) {
        connector.completeWithState(decision)
    }
}
