/*
 * ConnectionAcceptLoop hands each socket to acceptSocket, which stores that listener's settings,
 * ties the socket to a nested lifetime and calls connect. connect handshakes the wire and asks the
 * client's WireConnector, created once per client id, for a status. On ACCEPTED it schedules
 * startSessions on the UI thread, which builds the app and project sessions under one lifetime per
 * client. That lifetime's termination cleans up the three per-client collections, and
 * disconnectGuest and handleReason end clients through those lifetimes.
 */
package com.jetbrains.rdserver.admission

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.util.application
import com.jetbrains.codeWithMe.client.ClientInfo
import com.jetbrains.codeWithMe.model.ConnectionKind
import com.jetbrains.rd.platform.codeWithMe.termination.GuestTermination
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.ide.model.SolutionModel
import com.jetbrains.rd.platform.codeWithMe.SessionInfoProvider
import com.jetbrains.rd.platform.codeWithMe.limits.SessionTimeLimit
import com.jetbrains.rd.platform.codeWithMe.protocol.CodeWithMeWire
import com.jetbrains.rd.platform.codeWithMe.protocol.ICodeWithMeWire
import com.jetbrains.rd.platform.codeWithMe.protocol.SocketStreamTransport
import com.jetbrains.rd.platform.codeWithMe.protocol.StreamTransport
import com.jetbrains.rd.platform.codeWithMe.protocol.WireConnectStatus
import com.jetbrains.rd.platform.codeWithMe.session.SessionEndReason
import com.jetbrains.rd.platform.protocol.EdtScheduler
import com.jetbrains.rd.platform.util.lifetime
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rd.util.reactive.IViewableSet
import com.jetbrains.rd.util.reactive.ViewableSet
import com.jetbrains.rdserver.connection.ClientLimiter
import com.jetbrains.rdserver.connection.ConnectionSession
import com.jetbrains.rdserver.connection.DeclineReason
import com.jetbrains.rdserver.connection.SessionStatusHandler
import com.jetbrains.rdserver.connection.WireConnector
import com.jetbrains.rdserver.connection2.SessionStore
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import com.jetbrains.rdserver.internal.BackendWriteLocksMonitor
import com.jetbrains.rdserver.protocol.PerClientProtocolExtListenerManager
import com.jetbrains.rdserver.ui.dialogs.CWMHostAcceptUserDialog
import com.jetbrains.rdserver.unattendedHost.UnattendedHostManager
import kotlinx.coroutines.runBlocking
import java.nio.channels.SocketChannel
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap

/**
 * The project's session host, which its callers also name SessionHost, SessionManager and ConnectionManager. It takes the
 * wires of incoming clients (direct sockets and relay transports), asks the host user once per client, answers each wire,
 * starts the app and project sessions of an accepted client, and ends them.
 */
@Service
class ConnectionHost(private val project: Project) {
  companion object {
    val logger: Logger = Logger.getInstance(ConnectionHost::class.java)

    fun getInstance(project: Project): ConnectionHost = project.service()
  }

  private val sessions = ViewableSet<RemoteAppSessionImpl>()
  /**
   * A reconnecting client with the same id reuses its connector until its sessions end; the
   * connector is then removed and terminated.
   */
  private val connectors = ConcurrentHashMap<ClientId, WireConnector>()
  /**
   * The lifetime of each accepted client's sessions; terminating it runs every cleanup registered
   * in startSessions.
   */
  private val clients = ConcurrentHashMap<ClientId, LifetimeDefinition>()

  /**
   * These three fields are overwritten by each acceptSocket call. With several listeners, the one
   * that accepted most recently sets the rules for every later confirmation and every new
   * connector.
   */
  @Volatile private var autoAcceptConnection = false
  @Volatile private var acceptAnySession = false
  @Volatile private var sessionTokenProvider: () -> Pair<String, ByteArray?> = DefaultSessionTokenProvider

  init {
    // Session status changes are handled by SessionStatusHandler, given the time limit and this
    // host, for as long as the project lives.
    SessionInfoProvider.getInstance(project).sessionStatus.view(project.lifetime,
                                                                SessionStatusHandler(SessionTimeLimit.getInstance(project), this))
  }

  fun project(): Project = project

  fun getViewableSessions(): IViewableSet<RemoteAppSessionImpl> = sessions

  /** A direct client connected to the listener on [port]; the listener's settings hold for the clients it hands on. */
  fun acceptSocket(lifetime: Lifetime, port: Int, socket: SocketChannel, autoAcceptConnection: Boolean, acceptAnySession: Boolean,
                   sessionTokenProvider: () -> Pair<String, ByteArray?>) {
    this.autoAcceptConnection = autoAcceptConnection
    this.acceptAnySession = acceptAnySession
    this.sessionTokenProvider = sessionTokenProvider
    val socketLifetime = lifetime.createNested()
    socketLifetime.onTermination { socket.close() }
    // The wire id joins the listener's port and the peer address. Socket connections use
    // EdtScheduler and take the project's name as session name.
    connect(socketLifetime, SocketStreamTransport(socketLifetime, socket), EdtScheduler, "$port:${socket.remoteAddress}",
            ConnectionKind.Socket, project.name)
  }

  /** A client's transport is up: its wire is answered once the client is decided on, and the accepted wire gets the sessions. */
  fun connect(lifetime: Lifetime, transport: StreamTransport, scheduler: IScheduler, id: String, kind: ConnectionKind,
              sessionName: String): CompletableFuture<WireConnectStatus> {
    val wire = CodeWithMeWire(lifetime, transport, scheduler, id, kind)
    return wire.handshake().thenCompose { (certificates, clientInfo) ->
      val context = SessionContext(certificates)
      logger.info("Client ${context.getCommonName()} connects to $sessionName over $kind")
      // !autoAcceptConnection is read only when the connector is created; an existing connector
      // keeps the value it was built with.
      val connector = connectors.computeIfAbsent(context.getClientId()) { WireConnector(this, context, !autoAcceptConnection) }
      connector.connect(wire, context, clientInfo).thenApply { status ->
        wire.connectStatus = status
        // Only an accepted wire gets sessions. They start later on the UI thread under a lifetime
        // nested in the wire's, so closing the socket ends them. Every status, accepted or not, is
        // also set on the wire and returned.
        if (status == WireConnectStatus.ACCEPTED) application.invokeLater { startSessions(lifetime.createNested(), context, wire) }
        status
      }
    }
  }

  /**
   * The first matching check decides. With acceptAnySession off, a client whose token is missing
   * or differs is Declined before any password check. A set password hash must then match the
   * client's byte for byte, and a missing hash gives PasswordRequired. Next come the guest limit
   * and then auto-accept, and only after those does the host user see a dialog.
   */
  fun askForConfirmationIfNeeded(sessionId: String, context: SessionContext, token: ClientInfo?, future: CompletableFuture<DeclineReason>) {
    val (sessionToken, passwordHash) = sessionTokenProvider()
    when {
      !acceptAnySession && token?.sessionToken != sessionToken -> future.complete(DeclineReason.Declined)
      passwordHash != null && !passwordHash.contentEquals(token?.passwordHash) -> future.complete(DeclineReason.PasswordRequired)
      project.service<ClientLimiter>().isLimitReached() -> future.complete(DeclineReason.GuestLimit)
      autoAcceptConnection -> future.complete(DeclineReason.Accepted)
      else -> application.invokeLater {
        // The dialog runs modally on the UI thread, and DecisionMapper turns its yes-or-no answer
        // into a DeclineReason.
        future.complete(DecisionMapper(CWMHostAcceptUserDialog(project, sessionId, context.getClientId()).showAndGet()))
      }
    }
  }

  private fun startSessions(lifetime: LifetimeDefinition, context: SessionContext, wire: ICodeWithMeWire) {
    val clientId = context.getClientId()
    clients[clientId] = lifetime
    // Termination removes the client from both maps and terminates its connector, so the client's
    // next connection builds a new connector and is decided on again.
    lifetime.onTermination {
      clients.remove(clientId)
      connectors.remove(clientId)?.terminate()
    }
    ConnectionSession(lifetime, wire.connectionState)
    val protocol = wire.protocol
    val listener = application.messageBus.syncPublisher(RemoteClientSessionListener.TOPIC)
    val appSession = RemoteAppSessionImpl(lifetime, clientId, protocol)
    val unattended = UnattendedHostManager.getInstance()
    // Control is granted only in unattended mode, and then to the designated controller or, when
    // none is set, to any client.
    val controlEnabled = unattended.isUnattendedMode && unattended.controllerClientId.let { it == null || it == clientId }
    RemoteSessionStarter(controlEnabled, lifetime, appSession, listener,
                         this, context, SessionStore.getInstance(), PerClientProtocolExtListenerManager.getInstance(), protocol,
                         lifetime.createNestedDisposable()).start()
    // Added after the app session has started and removed when the client's lifetime ends.
    sessions.add(appSession)
    lifetime.onTermination { sessions.remove(appSession) }

    // runBlocking waits on this UI thread until the follow-me registration returns the client's
    // Solution, which the project session needs next.
    val solution = runBlocking { FollowMeRegistration(project, lifetime, context, this@ConnectionHost, protocol, listener)() }
    val projectSession = RemoteProjectSessionImpl(appSession, project, solution)
    ProjectSessionStarter(listener, lifetime, projectSession, solution).start()
    PerClientProtocolExtListenerManager.getInstance().projectSessionCreated(lifetime, projectSession)
    BackendWriteLocksMonitor(projectSession, lifetime)
    val sessionId = SessionInfoProvider.getInstance(project).sessionId
    SessionTracker.forProject(project).apply { launchLobbySession(project, sessionId); updateUserCount(sessionId) }
  }

  /** The client's solution model of this project, for the client's lifetime. */
  fun createSolution(lifetime: Lifetime, solutionModel: SolutionModel, project: Project, context: SessionContext,
                     listener: RemoteClientSessionListener): Solution {
    // One solution per client and project. For a project named demo and a client whose id prints
    // as c1, the key is demo/c1, and it is removed from the model when the lifetime ends.
    val key = project.name + "/" + context.getClientId()
    val solution = Solution(project.name)
    solutionModel.solutions[key] = solution
    lifetime.onTermination { solutionModel.solutions.remove(key) }
    return solution
  }

  fun terminate(lifetime: LifetimeDefinition) {
    lifetime.terminate()
  }

  fun disconnectGuest(clientId: ClientId, termination: GuestTermination) {
    // An id with no live sessions is ignored. Otherwise ShutdownLogger is invoked with a reason
    // text, this host and that client's lifetime.
    clients[clientId]?.let { ShutdownLogger("Disconnecting $clientId: ${termination.reason} ${termination.message}", this, it)() }
  }

  /** The session ended for [reason]: every client is disconnected. */
  fun handleReason(reason: SessionEndReason) {
    // Iterates a snapshot, so entries that termination handlers remove during the loop do not
    // disturb it.
    clients.values.toList().forEach { ShutdownLogger("Session ended: $reason", this, it)() }
  }
}
