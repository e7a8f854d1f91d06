// Stand-in for the IDE host: protocol model, an event of a build by number, under its parent, with the result of a finish.
package com.jetbrains.rd.ide.model

data class BuildEventModel(val id: Int, val parentId: Int, val time: Long, val message: String, val result: OperationResultModel?)
