/*
 * Checks that a session's lifetime follows its connection-state property: it stays alive while the
 * state moves from NOT_CONNECTED to CONNECTED and is terminated once the state turns DISCONNECTED.
 */
package com.jetbrains.rdserver.connection

import com.jetbrains.rd.platform.codeWithMe.protocol.ConnectionState
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.reactive.Property
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ConnectionSessionTest {
  @Test
  fun `the session ends when its connection is lost, not before`() {
    val state = Property(ConnectionState.NOT_CONNECTED)
    val session = ConnectionSession(LifetimeDefinition(), state)
    state.set(ConnectionState.CONNECTED)
    assertTrue(session.lifetime.isAlive)
    // The change from CONNECTED to DISCONNECTED ends the lifetime; the assertion above shows that
    // the earlier change to CONNECTED does not.
    state.set(ConnectionState.DISCONNECTED)
    assertFalse(session.lifetime.isAlive)
  }
}
