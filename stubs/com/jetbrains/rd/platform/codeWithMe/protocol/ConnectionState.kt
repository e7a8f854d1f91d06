// Stand-in for the IDE host: the state of a client's connection.
package com.jetbrains.rd.platform.codeWithMe.protocol

enum class ConnectionState { NOT_CONNECTED, CONNECTED, DISCONNECTED }
