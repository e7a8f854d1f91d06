// Stand-in for the IDE host: a connection of a client to a session.
package com.jetbrains.codeWithMe.session

class ClientConnection(val name: String)
