// Stand-in for the IDE host: rd lifetime that its owner can terminate.
package com.jetbrains.rd.util.lifetime

class LifetimeDefinition : Lifetime() {
  /** Terminates this lifetime and everything nested in it; false if it was already terminated. */
  fun terminate(): Boolean = terminateLifetime()
}
