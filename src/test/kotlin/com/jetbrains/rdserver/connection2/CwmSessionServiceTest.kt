/*
 * Pins down how the session service and its direct-connection helpers behave when they are loaded
 * in tests. The relay-URI request, the start action, the join-link handler and several connection
 * classes throw ExceptionInInitializerError, and each test checks the type of its cause. A few
 * helpers still run and return values: the QUIC library availability check, the STUN/TURN URL
 * check and address formatting. All tests share one project and one lifetime, and the teardown
 * closes both after each test.
 */
package com.jetbrains.rdserver.connection2

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.Item
import com.jetbrains.rd.platform.codeWithMe.network.DatagramSocketWrapper
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicServer
import com.jetbrains.rd.platform.codeWithMe.network.quic.StunTurnUrl
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

class CwmSessionServiceTest {
  private val project = Project("shared")
  /**
   * Passed to the refresher, to its sequential lifetimes and to the accept task; it is terminated
   * after each test.
   */
  private val lifetime = LifetimeDefinition()

  @AfterEach
  fun tearDown() {
    lifetime.terminate()
    project.dispose()
  }

  @Test
  fun `the join link is asked of the lobby's relay, whose socket listener fails in its class initialiser (hidden table)`() {
    val service = CwmSessionService.getInstance(project)
    // The async request is what triggers the class initialisation; the cause tells which kind of
    // index error was raised.
    val error = assertThrows<ExceptionInInitializerError> { service.getRelayUriAsync() }
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, error.cause)
    // After the failed request the synchronous getter still returns null, so no URI was stored.
    assertNull(service.getRelayUri())
  }

  @Test
  fun `the start action that the descriptor declares and the join-link handler fail in their class initialisers (hidden tables)`() {
    // Looking the action up by its id is enough to load its class and run the initialiser.
    val action = assertThrows<ExceptionInInitializerError> { ActionManager.getInstance().getAction("StartCodeWithMeAction") }
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, action.cause)
    // Class.forName runs the handler's class initialiser without creating an instance.
    val handler = assertThrows<ExceptionInInitializerError> { Class.forName(JoinLinkCopyHandler::class.java.name) }
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, handler.cause)
  }

  @Test
  fun `the direct connection needs the QUIC library, and its parts run into hidden strings`() {
    // The check returns a flag paired with its text form; both say false here.
    assertEquals(false to "false", QuicheAvailability())
    // An empty URL list passes the check, which gives true and "true".
    assertEquals(true to "true", StunTurnUrlCheck(emptyList())())
    val service = CwmSessionService.getInstance(project)
    assertEquals("127.0.0.1:5990", service.formatAddressFor(InetSocketAddress("127.0.0.1", 5990)))

    // A datagram socket on any free port, wrapped for the refresher and closed right after the
    // refresher fails to build.
    val socket = DatagramSocketWrapper(DatagramSocket())
    val refresher = assertThrows<ExceptionInInitializerError> {
      StunAddressRefresher(lifetime, Duration.ofSeconds(1), service, listOf(StunTurnUrl("stun:localhost")), socket, AtomicInteger(),
                           { _, _ -> }, SequentialLifetimes(lifetime))
    }
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, refresher.cause)
    socket.close()
    val reconnector = assertThrows<ExceptionInInitializerError> { Class.forName(TurnReconnector::class.java.name) }
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, reconnector.cause)
    // These two constructions fail with ArrayIndexOutOfBoundsException rather than the string
    // index error that the others raise.
    assertInstanceOf(ArrayIndexOutOfBoundsException::class.java, assertThrows<ExceptionInInitializerError> { AddressAcceptor() }.cause)
    assertInstanceOf(ArrayIndexOutOfBoundsException::class.java, assertThrows<ExceptionInInitializerError> {
      PeerAcceptTask({}, QuicServer.AcceptData(InetSocketAddress(0)), lifetime)
    }.cause)
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, assertThrows<ExceptionInInitializerError> { RdServerSupport() }.cause)
    // The list check loads (its blank prefix decodes to ""), then its call site looks up findStatic(BootstrapFactory, "", …)
    assertThrows<NoSuchMethodError> { ListNonEmptyCheck(listOf(Item()))() }
  }
}
