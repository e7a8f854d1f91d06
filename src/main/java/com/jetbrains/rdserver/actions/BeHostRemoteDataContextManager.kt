package com.jetbrains.rdserver.actions

import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.Component
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** The backend components that clients' data contexts stand for, by context id. */
class BeHostRemoteDataContextManager {
  private val components = ConcurrentHashMap<String, Component>()
  private val nextId = AtomicInteger()

  /** Gives [component] a context id for as long as [lifetime] lives. */
  fun registerContextComponent(lifetime: Lifetime, component: Component): String {
    val id = nextId.incrementAndGet().toString()
    components[id] = component
    lifetime.onTermination { components.remove(id) }
    return id
  }

  fun getContextComponent(contextId: String): Component? = components[contextId]

  companion object {
    fun getInstance(): BeHostRemoteDataContextManager =
      ApplicationManager.getApplication().getService(BeHostRemoteDataContextManager::class.java)
  }
}
