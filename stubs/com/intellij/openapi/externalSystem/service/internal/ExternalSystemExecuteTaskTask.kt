// Stand-in for the IDE host: an external system task that runs build tasks by name.
package com.intellij.openapi.externalSystem.service.internal

import com.intellij.openapi.externalSystem.model.task.ExternalSystemTask
import com.intellij.openapi.externalSystem.model.task.ExternalSystemTaskId

class ExternalSystemExecuteTaskTask(override val id: ExternalSystemTaskId, val tasksToExecute: List<String>) : ExternalSystemTask
