/*
 * Invoking a send-message action must publish one message, pairing the given connection with the
 * text, on the channel of the connection info's identity.
 */
package com.jetbrains.rdserver.admission

import com.intellij.codeWithMe.q.b
import com.jetbrains.codeWithMe.session.ClientConnection
import com.jetbrains.codeWithMe.session.ConnectionMessage
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.connection2.ConnectionInfo
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.net.URI

class SendMessageActionTest {
  @Test
  fun `a text goes to the client over its connection's channel`() {
    val lifetime = LifetimeDefinition()
    val info = ConnectionInfo("guest", null, lifetime, lifetime, null, URI("tcp://localhost:5990"), b())
    val sent = ArrayList<ConnectionMessage>()
    // The subscription lasts for the test's lifetime and collects every message the channel emits.
    info.identity.channel().messages.advise(lifetime) { sent += it }
    val connection = ClientConnection("main")
    SendMessageAction(info, connection, "hello")()
    // Exactly one message must be sent.
    assertEquals(listOf(ConnectionMessage(connection, "hello")), sent)
    lifetime.terminate()
  }
}
