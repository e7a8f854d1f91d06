// Stand-in for the IDE host: how a client's transport reached the host.
package com.jetbrains.codeWithMe.model

enum class ConnectionKind { Socket, WsRelay }
