// Stand-in for the IDE host: the backend components shown on each client, by component id.
package com.jetbrains.rd.ui

import com.intellij.openapi.client.ClientSession
import com.jetbrains.rd.ide.model.ComponentId
import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.Component
import java.util.concurrent.ConcurrentHashMap

object ComponentIdProviders {
  private val components = ConcurrentHashMap<Pair<ClientSession, ComponentId>, Component>()

  /** [component] is shown on the session's client under [id] while [lifetime] lasts. */
  fun register(lifetime: Lifetime, session: ClientSession, id: ComponentId, component: Component) {
    components[session to id] = component
    lifetime.onTermination { components.remove(session to id) }
  }

  fun tryGetComponentById(id: ComponentId, session: ClientSession): Component? = components[session to id]
}
