// Stand-in for the IDE host: protocol model, the kind of an external system task.
package com.jetbrains.rd.ide.model

enum class ExternalSystemTaskTypeModel { ResolveProject, RefreshTasksList, ExecuteTask }
