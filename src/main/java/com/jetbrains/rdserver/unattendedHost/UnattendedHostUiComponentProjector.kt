/*
 * Keeps a thread-safe registry of components to project, keyed by int id. Registering stores a
 * component with its optional placeholder and foster parent and returns a new id. The entry is
 * removed when the given lifetime terminates.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.Component
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

// The components that the projector shows on the client, by id, each while its lifetime lasts
@Service
class UnattendedHostUiComponentProjector {
  class ProjectedComponent(val component: Component, val placeholderComponent: Component?, val fosterParent: Component?)

  private val nextId = AtomicInteger()
  val components = ConcurrentHashMap<Int, ProjectedComponent>()

  fun registerComponentForProjector(lifetime: Lifetime, component: Component, placeholderComponent: Component?, fosterParent: Component?): Int {
    /**
     * incrementAndGet starts from 0, so the first id is 1, and ids stay unique across threads.
     */
    val id = nextId.incrementAndGet()
    components[id] = ProjectedComponent(component, placeholderComponent, fosterParent)
    /**
     * Removal is tied to the caller's lifetime, and an id is not handed out again after removal.
     */
    lifetime.onTermination { components.remove(id) }
    return id
  }

  companion object {
    fun getInstance(): UnattendedHostUiComponentProjector = service()
  }
}
