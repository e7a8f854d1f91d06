// Stand-in for the IDE host: the sessions of a project that clients can connect to, by key.
package com.intellij.codeWithMe.session

import com.jetbrains.codeWithMe.relay.TurnCredentials
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class SessionRegistry {
  private val sessions = ConcurrentHashMap<String, SessionInfo>()

  fun register(name: String, id: String?, credentials: TurnCredentials?): SessionInfo {
    val key = UUID.randomUUID().toString()
    return SessionInfo(SessionInfo.Descriptor(key, id ?: key, name)).also { sessions[key] = it }
  }

  fun get(key: String): SessionInfo? = sessions[key]
}
