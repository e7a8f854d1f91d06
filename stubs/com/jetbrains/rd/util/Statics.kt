// Stand-in for the IDE host: rd's per-type stack of static instances (e.g. the logger factory); the last pushed one is in force.
package com.jetbrains.rd.util

import kotlin.reflect.KClass

class Statics<T : Any> private constructor() {
  private val stack = java.util.concurrent.CopyOnWriteArrayList<T>()

  fun push(value: T) {
    stack.add(value)
  }

  fun get(): T? = stack.lastOrNull()

  companion object {
    private val byType = java.util.concurrent.ConcurrentHashMap<KClass<*>, Statics<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> of(type: KClass<T>): Statics<T> = byType.getOrPut(type) { Statics<T>() } as Statics<T>
  }
}
