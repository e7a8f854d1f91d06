// Stand-in for the IDE host: protocol model, a progress event of an external system task.
package com.jetbrains.rd.ide.model

data class OnStatusChangeArgs(val eventModel: ExternalSystemTaskExecutionEventModel, val idModel: ExternalSystemTaskIdModel)
