/*
 * Listens to external system task notifications and sends the progress of execution events to the
 * client's model, together with the task id converted for the project.
 */
package com.jetbrains.rdserver.execution

import com.intellij.openapi.externalSystem.model.task.ExternalSystemTaskNotificationListener
import com.intellij.openapi.externalSystem.model.task.event.ExternalSystemTaskExecutionEvent
import com.intellij.openapi.externalSystem.model.task.event.ExternalSystemTaskNotificationEvent
import com.jetbrains.rd.ide.model.OnStatusChangeArgs
import com.jetbrains.rd.ide.model.getCWMExternalSystemModel

// Forwards the progress events of external system tasks to the client
internal class BackendExternalSystemHostForwardProgressClosure(private val host: BackendExternalSystemHost) : ExternalSystemTaskNotificationListener {
  override fun onStatusChange(event: ExternalSystemTaskNotificationEvent) {
    if (event !is ExternalSystemTaskExecutionEvent) return
    // A progress event with no model form, where toModel gives null, is dropped, so the client
    // hears nothing of it.
    val model = event.progressEvent.toModel() ?: return
    host.session.protocol.getCWMExternalSystemModel().onStatusChange.fire(OnStatusChangeArgs(model, event.id.toModel(host.session.project)))
  }
}
