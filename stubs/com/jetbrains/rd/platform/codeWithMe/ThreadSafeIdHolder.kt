// Stand-in for the IDE host: numbers the objects shared with the clients, one number per object.
package com.jetbrains.rd.platform.codeWithMe

import com.intellij.openapi.components.Service
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

@Service
class ThreadSafeIdHolder {
  private val ids = ConcurrentHashMap<Any, Int>()
  private val next = AtomicInteger()

  fun getId(value: Any): Int = ids.computeIfAbsent(value) { next.incrementAndGet() }
}
