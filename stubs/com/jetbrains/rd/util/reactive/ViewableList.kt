// Stand-in for the IDE host: rd list whose additions, replacements and removals are signalled as events.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime

class ViewableList<T : Any> : AbstractMutableList<T>(), ISource<ViewableList.Event<T>> {
  sealed class Event<T>(val index: Int, val value: T) {
    class Add<T>(index: Int, value: T) : Event<T>(index, value)
    class Update<T>(index: Int, val oldValue: T, value: T) : Event<T>(index, value)
    class Remove<T>(index: Int, value: T) : Event<T>(index, value)
  }

  private val storage = ArrayList<T>()
  private val changes = Signal<Event<T>>()

  override val size get() = storage.size
  override fun get(index: Int): T = storage[index]

  override fun add(index: Int, element: T) {
    storage.add(index, element)
    changes.fire(Event.Add(index, element))
  }

  override fun set(index: Int, element: T): T = storage.set(index, element).also { changes.fire(Event.Update(index, it, element)) }

  override fun removeAt(index: Int): T = storage.removeAt(index).also { changes.fire(Event.Remove(index, it)) }

  /** Gets an Add event for each present element, then every change. */
  override fun advise(lifetime: Lifetime, handler: (Event<T>) -> Unit) {
    changes.advise(lifetime, handler)
    storage.toList().forEachIndexed { i, v -> handler(Event.Add(i, v)) }
  }
}
