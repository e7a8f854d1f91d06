// Stand-in for the IDE host: a progress event of an operation, child of its parent event.
package com.intellij.openapi.externalSystem.model.task.event

open class ExternalSystemProgressEvent<T : OperationDescriptor>(val eventId: String, val parentEventId: String?, val descriptor: T)
