// Stand-in for the IDE host: rd set whose elements can be viewed, each for as long as it stays in the set.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime

interface IViewableSet<T : Any> : Set<T> {
  /** Calls [handler] for each element, now and when added, with a lifetime that ends when it is removed. */
  fun view(lifetime: Lifetime, handler: (Lifetime, T) -> Unit)
}
