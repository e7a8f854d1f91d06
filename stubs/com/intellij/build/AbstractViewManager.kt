// Stand-in for the IDE host: a build view that hands each build event to its listeners, each until its disposable is disposed.
package com.intellij.build

import com.intellij.build.events.BuildEvent
import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import java.util.concurrent.CopyOnWriteArrayList

open class AbstractViewManager : BuildProgressListener {
  private val listeners = CopyOnWriteArrayList<BuildProgressListener>()

  fun addListener(listener: BuildProgressListener, disposable: Disposable) {
    listeners.add(listener)
    Disposer.register(disposable) { listeners.remove(listener) }
  }

  override fun onEvent(buildId: Any, event: BuildEvent) = listeners.forEach { it.onEvent(buildId, event) }
}
