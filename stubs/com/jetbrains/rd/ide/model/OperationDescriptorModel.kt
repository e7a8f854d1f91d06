// Stand-in for the IDE host: protocol model, the name and time of an operation.
package com.jetbrains.rd.ide.model

data class OperationDescriptorModel(val name: String, val time: Long)
