// Stand-in for the IDE host: protocol model, an external system task by build system, kind and number.
package com.jetbrains.rd.ide.model

data class ExternalSystemTaskIdModel(val systemId: String, val type: ExternalSystemTaskTypeModel, val id: Int)
