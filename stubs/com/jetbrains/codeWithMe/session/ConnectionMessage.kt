// Stand-in for the IDE host: a text message for a client's connection.
package com.jetbrains.codeWithMe.session

data class ConnectionMessage(val connection: ClientConnection, val text: String)
