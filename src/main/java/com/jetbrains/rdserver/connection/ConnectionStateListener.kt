/*
 * Acts as a connection-state callback that ends the session's lifetime for any state other than
 * CONNECTED or NOT_CONNECTED.
 */
package com.jetbrains.rdserver.connection

import com.jetbrains.rd.platform.codeWithMe.protocol.ConnectionState

internal class ConnectionStateListener(private val session: ConnectionSession) : (ConnectionState) -> Unit {

    override fun invoke(state: ConnectionState) =
        onConnectionState(state)

    fun onConnectionState(state: ConnectionState) {
        if (state == ConnectionState.CONNECTED)
            return
        if (state == ConnectionState.NOT_CONNECTED)
            return

        // Any other enum value reaches this point and terminates the session.
        session.lifetime.terminate()
    }

}
