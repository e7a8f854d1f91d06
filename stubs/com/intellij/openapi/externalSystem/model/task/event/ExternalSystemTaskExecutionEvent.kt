// Stand-in for the IDE host: a notification that carries a progress event of the task's execution.
package com.intellij.openapi.externalSystem.model.task.event

import com.intellij.openapi.externalSystem.model.task.ExternalSystemTaskId

class ExternalSystemTaskExecutionEvent(id: ExternalSystemTaskId, val progressEvent: ExternalSystemProgressEvent<*>) :
  ExternalSystemTaskNotificationEvent(id)
