// Stand-in for the IDE host: the registry of the clients' sessions; the local (owner) app session always exists.
package com.intellij.openapi.client

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.ConcurrentHashMap

object ClientSessionsManager {
  private class LocalAppSession : ComponentManager(), ClientAppSession {
    override val clientId: ClientId get() = ClientId.localId
  }

  private val localAppSession = LocalAppSession()
  private val appSessions = ConcurrentHashMap<ClientId, ClientAppSession>()
  private val projectSessions = ConcurrentHashMap<Pair<Project, ClientId>, ClientProjectSession>()

  /** Registers a session while [lifetime] lasts (the host does this when a client's session starts). */
  @JvmStatic
  fun register(lifetime: Lifetime, session: ClientSession) {
    when (session) {
      is ClientAppSession -> appSessions[session.clientId] = session
      is ClientProjectSession -> projectSessions[session.project to session.clientId] = session
    }
    lifetime.onTermination {
      appSessions.remove(session.clientId, session)
      if (session is ClientProjectSession) projectSessions.remove(session.project to session.clientId, session)
    }
  }

  @JvmStatic
  @JvmOverloads
  fun getAppSession(clientId: ClientId = ClientId.current): ClientAppSession? =
    if (clientId.isLocal) localAppSession else appSessions[clientId]

  @JvmStatic
  fun getProjectSession(project: Project, clientId: ClientId): ClientProjectSession? = projectSessions[project to clientId]

  @JvmStatic
  fun getProjectSessions(project: Project): List<ClientProjectSession> = projectSessions.filterKeys { it.first == project }.values.toList()
}
