// Stand-in for the IDE host: hands the notifications of external system tasks to its listeners, each until its disposable is disposed.
package com.intellij.openapi.externalSystem.service.notification

import com.intellij.openapi.Disposable
import com.intellij.openapi.components.Service
import com.intellij.openapi.externalSystem.model.task.ExternalSystemTaskNotificationListener
import com.intellij.openapi.externalSystem.model.task.event.ExternalSystemTaskNotificationEvent
import com.intellij.openapi.util.Disposer
import java.util.concurrent.CopyOnWriteArrayList

@Service
class ExternalSystemProgressNotificationManager : ExternalSystemTaskNotificationListener {
  private val listeners = CopyOnWriteArrayList<ExternalSystemTaskNotificationListener>()

  fun addNotificationListener(listener: ExternalSystemTaskNotificationListener, disposable: Disposable): Boolean {
    Disposer.register(disposable) { listeners.remove(listener) }
    return listeners.add(listener)
  }

  override fun onStatusChange(event: ExternalSystemTaskNotificationEvent) = listeners.forEach { it.onStatusChange(event) }
}
