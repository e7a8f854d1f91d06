// Stand-in for the IDE host: a task of an external build system.
package com.intellij.openapi.externalSystem.model.task

interface ExternalSystemTask {
  val id: ExternalSystemTaskId
}
