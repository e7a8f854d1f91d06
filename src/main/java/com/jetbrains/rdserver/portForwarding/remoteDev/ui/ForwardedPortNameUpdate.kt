/*
 * A string callback that sets each received name as the wrapped forwarded port's presentation
 * name, replacing the previous name.
 */
package com.jetbrains.rdserver.portForwarding.remoteDev.ui

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort

internal class ForwardedPortNameUpdate(private val port: ForwardedPort) : (String) -> Unit {
    override fun invoke(name: String) {
        port.presentation.name = name
    }
}
