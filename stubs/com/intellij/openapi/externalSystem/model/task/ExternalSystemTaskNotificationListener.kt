// Stand-in for the IDE host: listens to the notifications of external system tasks.
package com.intellij.openapi.externalSystem.model.task

import com.intellij.openapi.externalSystem.model.task.event.ExternalSystemTaskNotificationEvent

interface ExternalSystemTaskNotificationListener {
  fun onStatusChange(event: ExternalSystemTaskNotificationEvent)
}
