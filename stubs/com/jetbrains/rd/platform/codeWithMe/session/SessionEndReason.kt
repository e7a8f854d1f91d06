// Stand-in for the IDE host: why a session ended.
package com.jetbrains.rd.platform.codeWithMe.session

enum class SessionEndReason { HOST_ENDED, TIME_LIMIT, DISCONNECTED }
