// Stand-in for the IDE host: the start event of an operation.
package com.intellij.openapi.externalSystem.model.task.event

class ExternalSystemStartEvent<T : OperationDescriptor>(eventId: String, parentEventId: String?, descriptor: T) :
  ExternalSystemProgressEvent<T>(eventId, parentEventId, descriptor)
