// Stand-in for the IDE host: rd map whose additions, updates and removals are signalled as events.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime

interface IViewableMap<K : Any, V : Any> : Map<K, V>, ISource<IViewableMap.Event<K, V>> {
  sealed class Event<K, V>(val key: K) {
    class Add<K, V>(key: K, val newValue: V) : Event<K, V>(key)
    class Update<K, V>(key: K, val oldValue: V, val newValue: V) : Event<K, V>(key)
    class Remove<K, V>(key: K, val oldValue: V) : Event<K, V>(key)

    val newValueOpt: V? get() = when (this) {
      is Add -> newValue
      is Update -> newValue
      is Remove -> null
    }

    val oldValueOpt: V? get() = when (this) {
      is Add -> null
      is Update -> oldValue
      is Remove -> oldValue
    }
  }

  /** Calls [handler] for each entry with a lifetime that ends when the entry is removed or replaced. */
  fun view(lifetime: Lifetime, handler: (Lifetime, K, V) -> Unit)
}
