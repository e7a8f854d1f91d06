/*
 * Packages one text message for a client connection as a no-argument function; invoking it sends
 * the message through the owner identity's channel.
 */
package com.jetbrains.rdserver.admission

import com.jetbrains.codeWithMe.session.ClientConnection
import com.jetbrains.codeWithMe.session.ConnectionMessage
import com.jetbrains.rdserver.connection2.ConnectionInfo

internal class SendMessageAction(
    private val owner: ConnectionInfo,
    private val connection: ClientConnection,
    private val message: String
) : () -> Unit {

    fun send() {
        owner.identity.channel().send(ConnectionMessage(connection,  message))
    }

    override fun invoke() {
        send()
    }

}
