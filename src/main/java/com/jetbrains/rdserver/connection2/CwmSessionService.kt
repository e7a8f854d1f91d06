/*
 * Two paths start here. getRelayUriAsync keeps at most one pending relay connection: it opens a
 * web socket to a fresh path under the lobby URL. The returned future completes when ModelHolder's
 * auth callback runs and fails when the socket can't be built. Ending the connection's lifetime
 * clears both the URI and the cached future, so the next call connects again.
 * startDirectConnection, which ClientSessionHandler calls for each client, checks QUIC and the
 * STUN/TURN settings, registers and connects a session on a new UDP socket, and then launches a
 * STUN refresher that reports each fresh public address.
 */
package com.jetbrains.rdserver.connection2

import com.intellij.codeWithMe.session.SessionRegistry
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.util.launchBackground
import com.intellij.openapi.util.registry.Registry
import com.jetbrains.codeWithMe.core.ConnectionFactory
import com.jetbrains.rd.platform.codeWithMe.network.DatagramSocketWrapper
import com.jetbrains.rd.platform.codeWithMe.network.quic.StunTurnUrl
import com.jetbrains.rd.platform.codeWithMe.network.turn.TurnClient
import com.jetbrains.rd.platform.codeWithMe.transport.TransportRegistry
import com.jetbrains.rd.platform.codeWithMe.users.CodeWithMeSystemSettings
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rdserver.admission.ConnectionHost
import com.jetbrains.rdserver.admission.ModelHolder
import com.jetbrains.rdserver.admission.WsClientListener
import kotlinx.coroutines.coroutineScope
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.URI
import java.net.http.HttpClient
import java.time.Duration
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/**
 * The session of a project that guests join by its link: the host connects to the relay of the lobby, and the link is
 * known once the relay admits the host. Beside the relay, a client may get a direct connection whose public address
 * STUN keeps fresh.
 */
@Service
class CwmSessionService(val project: Project) : LifetimedService() {
  companion object {
    val logger: Logger = Logger.getInstance(CwmSessionService::class.java)
    val registryOptions = Registry

    fun getInstance(project: Project): CwmSessionService = project.service()
  }

  /**
   * Atomic, so a relay address set on one thread is seen on any other.
   */
  val relayAddressRef = AtomicReference<InetSocketAddress?>()

  /**
   * Volatile: set by the auth callback and cleared on termination, while getRelayUri reads it
   * without a lock.
   */
  @Volatile
  private var relayUri: URI? = null
  /**
   * Guarded by this service's monitor; it is set in getRelayUriAsync and cleared in the
   * termination handler, both synchronized on this.
   */
  private var relayUriFuture: CompletableFuture<URI>? = null

  /**
   * Null until the relay admits the host, and null again after that relay connection ends.
   */
  fun getRelayUri(): URI? = relayUri

  /**
   * Synchronized, so concurrent callers share one pending connection instead of each opening its
   * own socket.
   */
  @Synchronized
  fun getRelayUriAsync(): CompletableFuture<URI> = relayUriFuture ?: connectToRelay().also { relayUriFuture = it }

  private fun connectToRelay(): CompletableFuture<URI> {
    // Trailing slashes are dropped so that the joined path has one slash. For example, an https
    // lobby URL ending in a slash loses the slash, its first http becomes ws, and the result is a
    // wss URI ending in a random UUID; an http lobby gives ws.
    val lobby = CodeWithMeSystemSettings.lobbyUrl.serverURL.toString().trimEnd('/')
    val uri = URI(lobby.replaceFirst("http", "ws") + "/" + UUID.randomUUID())
    val future = CompletableFuture<URI>()
    // Nested under the service, so disposing the service also ends the relay connection.
    val lifetime = serviceLifetime.createNested()
    lifetime.onTermination {
      relayUri = null
      // Compared by identity, so a late termination of this connection can't clear the future of a
      // newer one.
      synchronized(this) { if (relayUriFuture === future) relayUriFuture = null }
    }
    val httpClient = HttpClient.newHttpClient()
    // The trailing lambda is onAuthPassed. It publishes the URI and completes the future only when
    // the relay admits the host, not when the socket opens.
    val holder = ModelHolder(uri, uri.toString(), project.name, httpClient, lifetime, ConnectionHost.getInstance(project)) {
      relayUri = uri
      future.complete(uri)
    }
    // Only a failure to build the socket is handled here; an opened socket is left to
    // WsClientListener, which gets the holder, a fresh IntRef, the same lifetime and 0.
    httpClient.newWebSocketBuilder().buildAsync(uri, WsClientListener(holder, Ref.IntRef(), lifetime, 0)).whenComplete { _, error ->
      if (error != null) {
        future.completeExceptionally(error)
        // Terminating runs the handler above, so the next getRelayUriAsync call starts a new
        // connection.
        lifetime.terminate()
      }
    }
    return future
  }

  /**
   * For example, host string h and port 5000 give h:5000; hostString avoids a reverse name lookup.
   */
  fun formatAddressFor(address: InetSocketAddress): String = address.hostString + ":" + address.port

  // Opens the TURN relay to the client's endpoint and allocates the client's way through it
  suspend fun allocateTurnRelayFor(lifetime: Lifetime, turnClient: TurnClient, clientEndpoint: InetSocketAddress,
                                   connectionHost: ConnectionHost, credentialsSupplier: () -> Pair<String, ByteArray>): ConnectionFactory? {
    // Returns null without using the TURN client when the client's lifetime has already ended.
    if (lifetime.isNotAlive) return null
    // coroutineScope waits until PermissionCreator and any coroutines it starts have finished, so
    // allocation follows the permission.
    coroutineScope { PermissionCreator(turnClient, clientEndpoint)(this) }
    logger.info("TURN relay of ${connectionHost.project()} opened to ${formatAddressFor(clientEndpoint)}")
    // Credentials are fetched only now, right before allocate.
    val (user, password) = credentialsSupplier()
    return turnClient.allocate(lifetime, user, password)
  }

  // A client's direct connection: with the QUIC library at hand and STUN servers set, the public address of the socket
  // is followed, and a new address gets the client a new connector (through the host's TURN client when it has one)
  fun startDirectConnection(lifetime: Lifetime, connection: ClientSessionHandler) {
    // Without the QUIC library, the reason is logged and the client keeps only the connection it
    // came by.
    val (quicheAvailable, quicheState) = QuicheAvailability()
    if (!quicheAvailable) {
      logger.info(quicheState)
      return
    }
    val support = RdServerSupport()
    if (!support.isEnabled) return
    // Blank entries are dropped before trimming. For example, " a , ,b" gives the two URLs a and
    // b, and a null registry string gives none.
    val stunTurnUrls = support.registryString.orEmpty().split(',').filter { it.isNotBlank() }.map { StunTurnUrl(it.trim()) }
    val (noStunTurnUrls, stunTurnState) = StunTurnUrlCheck(stunTurnUrls)()
    if (noStunTurnUrls) {
      logger.info(stunTurnState)
      return
    }
    // The socket and TURN client sit in ObjectRef boxes that are shared with TurnReconnector.
    val socket = Ref.ObjectRef<DatagramSocketWrapper>().apply { element = DatagramSocketWrapper(DatagramSocket()) }
    // The box is read at termination, so whichever socket is current at that moment is closed.
    lifetime.onTermination { socket.element.close() }
    // getService returns null when no TurnClient service is registered, which selects
    // AddressAcceptor below.
    val turnClient = Ref.ObjectRef<TurnClient?>().apply { element = project.getService(TurnClient::class.java) }
    val registry = project.service<SessionRegistry>()
    val transport = project.service<TransportRegistry>()
    // The first URL that carries credentials supplies them; the value is null when no URL does.
    val credentials = stunTurnUrls.firstNotNullOfOrNull { it.credentials }
    val params = ConnectionParams(project.name, null, null, null, null, true, true, null)
    val builder = Connectors.ConnectorBuilder.getInstance(project)
    val sessionInfo = builder.createSession(registry, credentials, params, transport)
    // Nested so the connector can end without ending the client's lifetime.
    val connectorLifetime = lifetime.createNested()
    // The key and name come from the session just registered, so connect finds it in the same
    // registry.
    builder.connect(registry, connectorLifetime, sessionInfo.descriptor().key(), socket.element, turnClient.element,
                    sessionInfo.descriptor().name(), transport)
    // With a TURN client, the reconnector gets the shared boxes, the session data and the
    // credentials as a user name and password bytes; missing credentials give an empty name and an
    // empty byte array.
    val onFreshAddress: suspend (Lifetime, InetSocketAddress) -> Unit = if (turnClient.element == null) AddressAcceptor() else {
      TurnReconnector(connection, turnClient, this, ConnectionHost.getInstance(project),
                      { (credentials?.username ?: "") to (credentials?.password ?: "").toByteArray() },
                      sessionInfo, params, registry, credentials, transport, connectorLifetime, socket)::invoke
    }
    // Runs in the background for the client's lifetime with a ten-second duration, a counter
    // starting at zero, and SequentialLifetimes whose each new lifetime ends the previous one.
    lifetime.launchBackground(StunAddressRefresher(lifetime, Duration.ofSeconds(10), this, stunTurnUrls, socket.element, AtomicInteger(),
                                         onFreshAddress, SequentialLifetimes(lifetime)))
  }
}
