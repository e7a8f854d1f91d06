/*
 * A connecting client must fail while a class loads, on the admission path and in the relay
 * listener, leaving nothing written and no session visible.
 */
package com.jetbrains.rdserver.admission

import com.jetbrains.rdserver.assertFailsOnHiddenTable
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.ConnectionKind
import com.jetbrains.rd.platform.codeWithMe.protocol.StreamTransport
import com.jetbrains.rd.platform.protocol.EdtScheduler
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.URI
import java.net.http.HttpClient
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class ConnectionHostTest {
  @Test
  fun `a connecting client is never identified, confirmed or given sessions, the certificate reader's table being hidden`() {
    val project = Project("host")
    val host = ConnectionHost.getInstance(project)
    // The hello is an int 0, the UTF string token and another int 0: 4 + (2 + 5) + 4 = 15 bytes.
    val hello = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(0); writeUTF("token"); writeInt(0) } }
    val transport = object : StreamTransport {
      override val input = hello.toByteArray().inputStream()
      override val output = ByteArrayOutputStream()
    }
    val lifetime = LifetimeDefinition()
    val answer = host.connect(lifetime, transport, EdtScheduler, "wire", ConnectionKind.Socket, "session")
    // The answer is waited on for at most five seconds, and its failure must come from the class
    // load.
    assertFailsOnHiddenTable { answer.get(5, TimeUnit.SECONDS) }
    // The failure must leave the output stream empty and the host with no viewable sessions.
    assertTrue(transport.output.size() == 0 && host.getViewableSessions().isEmpty())
    lifetime.terminate()
    project.dispose()
  }

  @Test
  fun `the relay listener cannot load either`() {
    val project = Project("relay")
    val lifetime = LifetimeDefinition()
    val holder = ModelHolder(URI("ws://localhost/relay"), "ws://localhost/", "session", HttpClient.newHttpClient(), lifetime,
                             ConnectionHost.getInstance(project)) {}
    // Only the listener's construction is checked; the holder itself builds without error.
    assertFailsOnHiddenTable { WsClientListener(holder, Ref.IntRef(), lifetime, 0) }
    project.dispose()
  }
}
