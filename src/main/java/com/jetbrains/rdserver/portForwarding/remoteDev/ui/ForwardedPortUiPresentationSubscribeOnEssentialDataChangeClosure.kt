/*
 * Passes each non-blank port string on to the wrapped callback, and drops empty or whitespace-only
 * ones.
 */
package com.jetbrains.rdserver.portForwarding.remoteDev.ui

internal class ForwardedPortUiPresentationSubscribeOnEssentialDataChangeClosure (val callback: (Any) -> (Unit)) : (String) -> (Unit) {
    override fun invoke(port: String) {
        if (port.isNotBlank()) callback(port)
    }
}
