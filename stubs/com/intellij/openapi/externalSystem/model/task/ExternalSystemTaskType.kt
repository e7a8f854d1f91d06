// Stand-in for the IDE host: the kinds of external system tasks.
package com.intellij.openapi.externalSystem.model.task

enum class ExternalSystemTaskType { RESOLVE_PROJECT, REFRESH_TASKS_LIST, EXECUTE_TASK }
