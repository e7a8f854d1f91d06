/*
 * Callable that interrupts a thread and logs a warning if the thread outlives a bounded wait.
 */
package com.jetbrains.rdserver.admission

internal class ThreadStopper(
    private val thread: Thread
) : Function0<Unit> {
    private val warning: String
        get() = ""

    fun stop() {
        thread.interrupt()
        // Blocks at most 500 ms, then checks whether the thread is still running.
        thread.join(500)
        if (thread.isAlive) ListenerService.LOG.warn(warning)
    }

    override fun invoke() = stop()
}
