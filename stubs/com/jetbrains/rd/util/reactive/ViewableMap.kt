// Stand-in for the IDE host: rd map that maps keys to values and signals each change to its advisers.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isNotAlive

/**
 * Keeps entries in insertion order and fires Add, Update or Remove on each change, while putting
 * an equal value fires nothing; view gives each entry a nested lifetime, ended when its key is
 * updated or removed.
 */
open class ViewableMap<K : Any, V : Any> : IMutableViewableMap<K, V> {
  private val storage = LinkedHashMap<K, V>()
  private val changes = Signal<IViewableMap.Event<K, V>>()

  override val size get() = storage.size
  override fun isEmpty() = storage.isEmpty()
  override fun containsKey(key: K) = storage.containsKey(key)
  override fun containsValue(value: V) = storage.containsValue(value)
  override fun get(key: K): V? = storage[key]
  override val keys get() = storage.keys
  override val values get() = storage.values
  override val entries get() = storage.entries

  override fun put(key: K, value: V): V? {
    val old = storage.put(key, value)
    when {
      old == null -> changes.fire(IViewableMap.Event.Add(key, value))
      old != value -> changes.fire(IViewableMap.Event.Update(key, old, value))
    }
    return old
  }

  override fun putAll(from: Map<out K, V>) = from.forEach { (k, v) -> put(k, v) }

  override fun remove(key: K): V? = storage.remove(key)?.also { changes.fire(IViewableMap.Event.Remove(key, it)) }

  override fun clear() = storage.keys.toList().forEach { remove(it) }

  /** Gets an Add event for each present entry, then every change. */
  override fun advise(lifetime: Lifetime, handler: (IViewableMap.Event<K, V>) -> Unit) {
    if (lifetime.isNotAlive) return
    changes.advise(lifetime, handler)
    storage.entries.toList().forEach { (k, v) -> handler(IViewableMap.Event.Add(k, v)) }
  }

  override fun view(lifetime: Lifetime, handler: (Lifetime, K, V) -> Unit) {
    val entryLifetimes = HashMap<K, LifetimeDefinition>()
    advise(lifetime) { event ->
      entryLifetimes.remove(event.key)?.terminate()
      val newValue = event.newValueOpt ?: return@advise
      val entryLifetime = lifetime.createNested()
      entryLifetimes[event.key] = entryLifetime
      handler(entryLifetime, event.key, newValue)
    }
  }

  override fun toString() = storage.toString()
}
