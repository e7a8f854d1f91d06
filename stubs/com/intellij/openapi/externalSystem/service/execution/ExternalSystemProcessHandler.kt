// Stand-in for the IDE host: the process of an external system task.
package com.intellij.openapi.externalSystem.service.execution

import com.intellij.execution.process.ProcessHandler
import com.intellij.openapi.externalSystem.model.task.ExternalSystemTask

class ExternalSystemProcessHandler(val task: ExternalSystemTask) : ProcessHandler()
