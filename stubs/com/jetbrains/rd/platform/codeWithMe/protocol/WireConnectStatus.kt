// Stand-in for the IDE host: the answer a client's wire gets from the host.
package com.jetbrains.rd.platform.codeWithMe.protocol

enum class WireConnectStatus { ACCEPTED, DECLINED, PASSWORD_REQUIRED, GUEST_LIMIT_REACHED, USER_DECLINED }
