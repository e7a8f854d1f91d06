// Stand-in for the IDE host: what a client presents when it connects: the session token and the password hash.
package com.jetbrains.codeWithMe.client

class ClientInfo(val sessionToken: String?, val passwordHash: ByteArray?)
