// Stand-in for the IDE host: rd set that tells its viewers about each element added and removed.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isNotAlive
import java.util.concurrent.CopyOnWriteArraySet

/**
 * view gives each present or added element a nested lifetime, ended when that element is removed.
 */
class ViewableSet<T : Any> private constructor(private val storage: CopyOnWriteArraySet<T>) : IViewableSet<T>, Set<T> by storage {
  constructor() : this(CopyOnWriteArraySet())

  private val added = Signal<T>()
  private val removed = Signal<T>()

  fun add(element: T): Boolean = storage.add(element).also { if (it) added.fire(element) }

  fun remove(element: T): Boolean = storage.remove(element).also { if (it) removed.fire(element) }

  override fun view(lifetime: Lifetime, handler: (Lifetime, T) -> Unit) {
    if (lifetime.isNotAlive) return
    val elementLifetimes = HashMap<T, LifetimeDefinition>()
    fun start(element: T) = handler(lifetime.createNested().also { elementLifetimes[element] = it }, element)
    added.advise(lifetime, ::start)
    removed.advise(lifetime) { elementLifetimes.remove(it)?.terminate() }
    storage.forEach(::start)
  }
}
