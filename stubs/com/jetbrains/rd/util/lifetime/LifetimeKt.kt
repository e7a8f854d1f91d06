// Stand-in for the IDE host: rd lifetime helpers (isAlive, isNotAlive, intersect).
package com.jetbrains.rd.util.lifetime

val Lifetime.isAlive: Boolean get() = !terminated

val Lifetime.isNotAlive: Boolean get() = terminated

/** A lifetime nested in both: it terminates as soon as either does. */
fun Lifetime.intersect(other: Lifetime): LifetimeDefinition {
  val result = createNested()
  other.onTermination { result.terminate() }
  return result
}
