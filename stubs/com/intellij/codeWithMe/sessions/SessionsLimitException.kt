// Stand-in for the IDE host: the lobby refused a session because the user's sessions are at their limit.
package com.intellij.codeWithMe.sessions

class SessionsLimitException(message: String) : Exception(message)
