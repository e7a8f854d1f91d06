/*
 * Collects the wires that one client session opens and settles, once, which wire carries the
 * session and with what decline reason. Each connect call registers a wire, may promote it to the
 * active wire, and triggers the confirmation request on the first call only. When stateFuture gets
 * its reason, from completeWithState or from the host, completeConnection pairs it with a wire and
 * completes connectFuture. Every connect caller receives a status derived from that shared
 * outcome. Terminating the lifetime cancels connectFuture, and an exceptional connectFuture
 * terminates the lifetime.
 */
package com.jetbrains.rdserver.connection

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.codeWithMe.client.ClientInfo
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicStreamTransport
import com.jetbrains.rd.platform.codeWithMe.protocol.ICodeWithMeWire
import com.jetbrains.rd.platform.codeWithMe.protocol.SocketStreamTransport
import com.jetbrains.rd.platform.codeWithMe.protocol.StreamTransport
import com.jetbrains.rd.platform.codeWithMe.protocol.WireConnectStatus
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.admission.ConnectionHost
import com.jetbrains.rdserver.admission.SessionContext
import java.util.ArrayList
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicBoolean

class WireConnector(val host: ConnectionHost, val session: SessionContext, private val needsConfirmation: Boolean) {

    companion object {
        private val logger = Logger.getInstance(WireConnector::class.java)
        var sharedKey: String? = null
    }

    val sessionId: String = session.getCommonName()

    val sessionName: String = session.getSha3Fingerprint()
    private val lifetime = LifetimeDefinition()

    /**
     * Completed by completeWithState or by the host's confirmation flow; only the first completion
     * counts.
     */
    private val stateFuture = CompletableFuture<DeclineReason>()
    /**
     * Completed at most once, with the chosen wire and the reason; all connect results are derived
     * from it.
     */
    private val connectFuture = CompletableFuture<Pair<ICodeWithMeWire, DeclineReason>>()

    private val wires = ArrayList<ICodeWithMeWire>()

    /**
     * Set by the first wire with a socket or QUIC transport and never replaced afterwards.
     */
    private var activeWire: ICodeWithMeWire? = null

    private val confirmationRequested = AtomicBoolean(false)

    init {
        // Picks a wire as soon as the reason is known, on whichever thread completes stateFuture.
        stateFuture.thenAccept {
            completeConnection(it)
        }

        lifetime.onTermination {
            connectFuture.cancel(false)
        }
        // Cancellation also arrives here as an error, so a cancelled or failed connection ends the
        // lifetime.
        connectFuture.handle { _, error ->
            if (error != null) {
                lifetime.terminate()
            }
        }
    }

    fun terminate() {
        lifetime.terminate()
    }

    fun completeWithState(state: DeclineReason) {
        stateFuture.complete(state)
    }

    private fun completeConnection(state: DeclineReason) {
        // Keeps the first chosen pairing, so later calls from connect have no effect.
        if (connectFuture.isDone) return
        // Prefer the wire with a supported transport, otherwise the first registered one
        val wire = activeWire ?: wires.first()
        val id = wire.id
        logger.debug(s("\uD8A0\uD8AA\uD8AD\uD8AA\uD8AA\uD8AC\uD8AA\uD8A9\uD8AC\uD8AF\uD8A5\uD8AF\uD8A4\uD8AC\uD8A6\uD8AF\uD8A1\uD8AA\uD8AD\uD8AA\uD8A8\uD8AE\uD8AA\uD8A8\uD8AB\uD8AB\uD8AB\uD8AC\uD8AF\uD8AB\uD8AF\uD8A5\uD8AF\uD8AF\uD8AE\uD8AA\uD8AD\uD8AA\uD8AD\uD8AC\uD8AB\uD8A3\uD8AA\uD87F\uD8AC\uD8A0\uD8AC\uD8A2\uD8AF\uD8A6\uD8AA\uD8A9\uD8AA\uD8AC\uD8AB\uD8AA\uD8AE\uD8A8\uD8A0\uD8AA\uD87F\uD8AD\uD8A5\uD8AC\uD8A5\uD8AC\uD8A1\uD8AB\uD8AE\uD8AA\uD8AB\uD8AB\uD8AA\uD8A0\uD8AF\uD8AF\uD8AF\uD8AB\uD8A9\uD8AB\uD8A9\uD8AC\uD8AB\uD8AB\uD8AA\uD8A6\uD8AB\uD8AE\uD8AA\uD8AB\uD8AD\uD8AA\uD8A9\uD8AA\uD8AA\uD8AC\uD87F") + id + s("\uD84C\uD84B\uD84E\uD84C\uD84E\uD84E\uD84E\uD84F\uD84F\uD84E\uD84C\uD84B\uD84B\uD848\uD87F\uD848\uD87F") + sessionId)
        connectFuture.complete(Pair(wire, state))
    }

    private fun askForConfirmation(context: SessionContext, token: ClientInfo?) {
        // Only the first connect call reaches the host, and it uses that call's session and token.
        if (!confirmationRequested.compareAndSet(false, true)) return
        host.askForConfirmationIfNeeded(sessionId, context, token, stateFuture)
    }

    private fun ICodeWithMeWire.isSupportedTransport(): Boolean {
        val transport: StreamTransport = this.streamTransport
        return transport is SocketStreamTransport || transport is QuicStreamTransport
    }

    fun connect(wire: ICodeWithMeWire, wireSession: SessionContext, token: ClientInfo?): CompletableFuture<WireConnectStatus> {
        if (wire.isSupportedTransport() && activeWire == null) {
            logger.debug(s("\uD8A4\uD8AC\uD8AE\uD8AD\uD8A7\uD8AE\uD8A3\uD8A2\uD8AC\uD8AE\uD8AC\uD8AA\uD8AB\uD8A7\uD8AC\uD8AE\uD8AA\uD8A5") + wire.id + s("\uD9F9\uD87F\uD8AA\uD8AE\uD8A8\uD8AD\uD8A5\uD8A8\uD8AD\uD8A8\uD8A9\uD8A7\uD8AF\uD8AC\uD87F"))
            activeWire = wire
            // When the reason was decided before this wire arrived, this call tries to complete
            // right away; completeConnection ignores it if a wire was already chosen.
            if (stateFuture.isDone) {
                completeConnection(stateFuture.get())
            }
        }
        synchronized(wires) {
            wires.add(wire)
        }
        logger.debug(s("\uD8A6\uD8AC\uD8A1\uD8AE\uD8AD\uD8A3\uD8A3\uD8AD\uD8A2\uD8A8\uD8AA\uD8AB\uD8AB\uD8A9\uD8A7\uD8AC\uD8A1\uD8A9\uD8A4\uD8A7\uD8AC\uD8A5\uD8A4\uD8A2\uD8AD\uD8A5\uD8A6\uD8AD\uD9F9\uD87F\uD8AC\uD8A1\uD8A4\uD8A9\uD8A9\uD8A1\uD8AB\uD8A8\uD8A2\uD8AE\uD87F") + wire.id + s("\uD87F\uD8A9\uD8AC\uD8A7\uD8AC") + sessionId)
        askForConfirmation(wireSession, token)
        // Each caller's status is computed from the shared outcome together with its own wire.
        return connectFuture.handle(WireConnectStatusResolver(wire))
    }
}
