/*
 * Tests the resolver that turns a (wire, decline reason) pair, or a failure, into a
 * WireConnectStatus for its own local wire. Each reason paired with the resolver's wire maps to
 * its matching status. A pair that names another wire, or a null pair with an exception, gives
 * DECLINED.
 */
package com.jetbrains.rdserver.connection

import com.jetbrains.codeWithMe.model.ConnectionKind
import com.jetbrains.rd.platform.codeWithMe.protocol.CodeWithMeWire
import com.jetbrains.rd.platform.codeWithMe.protocol.StreamTransport
import com.jetbrains.rd.platform.codeWithMe.protocol.WireConnectStatus.*
import com.jetbrains.rd.platform.protocol.EdtScheduler
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.util.concurrent.CancellationException

class WireConnectStatusResolverTest {
  /**
   * An empty input stream and an in-memory output stream let the wires be built without any
   * network.
   */
  private val transport = object : StreamTransport {
    override val input = "".byteInputStream()
    override val output = java.io.ByteArrayOutputStream()
  }

  /**
   * Wires differ only by id; all of them share the eternal lifetime, this one transport and the
   * EDT scheduler.
   */
  private fun wire(id: String) = CodeWithMeWire(Lifetime.Eternal, transport, EdtScheduler, id, ConnectionKind.Socket)

  @Test
  fun `each wire gets the decision on its client, another chosen wire or no decision declines it`() {
    val local = wire("local")
    val resolver = WireConnectStatusResolver(local)
    assertEquals(ACCEPTED, resolver(Pair(local, DeclineReason.Accepted), null))
    assertEquals(PASSWORD_REQUIRED, resolver(Pair(local, DeclineReason.PasswordRequired), null))
    assertEquals(GUEST_LIMIT_REACHED, resolver(Pair(local, DeclineReason.GuestLimit), null))
    assertEquals(USER_DECLINED, resolver(Pair(local, DeclineReason.Declined), null))
    // Even Accepted becomes DECLINED when the pair names a wire other than the resolver's.
    assertEquals(DECLINED, resolver(Pair(wire("other"), DeclineReason.Accepted), null))
    // A cancellation with no pair is also DECLINED.
    assertEquals(DECLINED, resolver(null, CancellationException()))
  }
}
