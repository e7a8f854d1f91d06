/*
 * Callable that logs the message at info level, then has the connection host terminate the given
 * lifetime.
 */
package com.jetbrains.rdserver.admission

import com.jetbrains.rd.util.lifetime.LifetimeDefinition

internal class ShutdownLogger(
    private val message: String,
    private val outer: ConnectionHost,
    private val lifetime: LifetimeDefinition
) : Function0<Unit> {
    private val prefix: String
        get() = ""

    fun logAndTerminate() {
        ConnectionHost.logger.info(prefix + message)
        // Termination runs only after the log line is written.
        outer.terminate(lifetime)
    }

    override fun invoke() = logAndTerminate()
}
