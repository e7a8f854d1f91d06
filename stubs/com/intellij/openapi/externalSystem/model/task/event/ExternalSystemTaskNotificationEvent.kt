// Stand-in for the IDE host: a notification about an external system task.
package com.intellij.openapi.externalSystem.model.task.event

import com.intellij.openapi.externalSystem.model.task.ExternalSystemTaskId

open class ExternalSystemTaskNotificationEvent(val id: ExternalSystemTaskId)
