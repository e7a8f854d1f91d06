// Stand-in for the IDE host: lets a registered interceptor take over a UI component (e.g. a popup) instead of showing it.
package com.intellij.ui

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import com.intellij.ui.awt.RelativePoint
import java.util.concurrent.CopyOnWriteArrayList

object UiInterceptors {
  private val persistentInterceptors = CopyOnWriteArrayList<PersistentUiInterceptor<*>>()

  /** Keeps [interceptor] until [parent] is disposed. */
  @JvmStatic
  fun registerPersistent(parent: Disposable, interceptor: PersistentUiInterceptor<*>) {
    persistentInterceptors += interceptor
    Disposer.register(parent) { persistentInterceptors.remove(interceptor) }
  }

  /** True when an interceptor took [component] over (then it is not shown). */
  @JvmStatic
  fun tryIntercept(component: Any, point: RelativePoint?): Boolean = persistentInterceptors.any { it.tryIntercept(component, point) }

  abstract class PersistentUiInterceptor<T>(private val componentClass: Class<T>) {
    abstract fun doIntercept(component: T, screenPoint: RelativePoint?)

    open fun shouldIntercept(component: T): Boolean = true

    open fun shouldIntercept(component: T, screenPoint: RelativePoint?): Boolean = shouldIntercept(component)

    internal fun tryIntercept(component: Any, screenPoint: RelativePoint?): Boolean {
      if (!componentClass.isInstance(component)) return false
      val typed = componentClass.cast(component)
      if (!shouldIntercept(typed, screenPoint)) return false
      doIntercept(typed, screenPoint)
      return true
    }
  }
}
