// Stand-in for the IDE host: the user and password of a TURN server.
package com.jetbrains.codeWithMe.relay

data class TurnCredentials(val username: String, val password: String)
