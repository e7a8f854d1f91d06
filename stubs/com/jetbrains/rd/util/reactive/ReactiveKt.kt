// Stand-in for the IDE host: rd reactive helpers (valueOrDefault, adviseWithPrev, fire for Unit signals).
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.Maybe
import com.jetbrains.rd.util.lifetime.Lifetime

fun <T> IOptProperty<T>.valueOrDefault(default: T): T = valueOrNull ?: default

/** Advises [handler] with the previous value (None the first time) and the new one. */
fun <T> ISource<T>.adviseWithPrev(lifetime: Lifetime, handler: (prev: Maybe<T>, cur: T) -> Unit) {
  var prev: Maybe<T> = Maybe.None
  advise(lifetime) { cur ->
    handler(prev, cur)
    prev = Maybe.Just(cur)
  }
}

fun ISignal<Unit>.fire() = fire(Unit)
