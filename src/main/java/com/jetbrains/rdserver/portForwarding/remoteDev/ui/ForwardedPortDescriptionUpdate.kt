/*
 * A string callback that writes each received description onto the wrapped forwarded port's
 * presentation, replacing the previous description.
 */
package com.jetbrains.rdserver.portForwarding.remoteDev.ui

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort

internal class ForwardedPortDescriptionUpdate(private val port: ForwardedPort) : (String) -> Unit {
    override fun invoke(description: String) {
        port.presentation.description = description
    }
}
