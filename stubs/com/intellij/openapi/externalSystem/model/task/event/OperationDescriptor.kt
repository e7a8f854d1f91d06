// Stand-in for the IDE host: the name and time of an operation of an external system task.
package com.intellij.openapi.externalSystem.model.task.event

open class OperationDescriptor(val displayName: String, val eventTime: Long)
