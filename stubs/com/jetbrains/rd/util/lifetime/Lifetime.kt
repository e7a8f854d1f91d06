// Stand-in for the IDE host: rd lifetime, a scope that runs its termination actions (nested lifetimes first, last added first) once.
package com.jetbrains.rd.util.lifetime

import com.intellij.openapi.diagnostic.Logger

open class Lifetime internal constructor() {
  private val actions = ArrayList<() -> Unit>()

  @Volatile
  internal var terminated = false
    private set

  /** Runs [action] when this lifetime terminates; at once if it already has. */
  fun onTermination(action: () -> Unit) {
    synchronized(actions) {
      if (!terminated) {
        actions.add(action)
        return
      }
    }
    action()
  }

  /** Runs [action] and returns its result while this lifetime is alive; null otherwise. */
  fun <T> executeIfAlive(action: () -> T): T? = if (terminated) null else action()

  fun createNested(): LifetimeDefinition {
    val nested = LifetimeDefinition()
    onTermination { nested.terminate() }
    return nested
  }

  internal fun terminateLifetime(): Boolean {
    val toRun = synchronized(actions) {
      if (terminated) return false
      terminated = true
      actions.toList().also { actions.clear() }
    }
    for (action in toRun.asReversed()) {
      try {
        action()
      }
      catch (e: Throwable) {
        Logger.getInstance(Lifetime::class.java).error("termination action failed", e)
      }
    }
    return true
  }

  companion object {
    /** The lifetime that never terminates. */
    @JvmField
    val Eternal: Lifetime = Lifetime()

    val eternal: Lifetime get() = Eternal
  }
}
