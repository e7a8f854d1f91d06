// Stand-in for the IDE host: protocol model, a build event of an external system task.
package com.jetbrains.rd.ide.model

data class OnStatusChangeArgs2(val eventModel: BuildEventModel, val idModel: ExternalSystemTaskIdModel)
