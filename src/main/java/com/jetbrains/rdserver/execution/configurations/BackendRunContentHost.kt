package com.jetbrains.rdserver.execution.configurations

import com.intellij.openapi.externalSystem.model.task.ExternalSystemTask
import com.intellij.openapi.externalSystem.service.internal.ExternalSystemExecuteTaskTask

object BackendRunContentHost {
  // A task that runs a test task (test, integrationTest, …) is taken for a test run
  fun tryGuessIsTest(task: ExternalSystemTask): Boolean {
    val executeTask = task as? ExternalSystemExecuteTaskTask ?: return false
    return executeTask.tasksToExecute.any { it.substringAfterLast(':').endsWith("test", ignoreCase = true) }
  }
}
