// Stand-in for the IDE host: the identity of one external system task.
package com.intellij.openapi.externalSystem.model.task

import com.intellij.openapi.externalSystem.model.ProjectSystemId

class ExternalSystemTaskId(val projectSystemId: ProjectSystemId, val type: ExternalSystemTaskType)
