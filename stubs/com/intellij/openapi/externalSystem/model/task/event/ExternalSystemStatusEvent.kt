// Stand-in for the IDE host: the status event of an operation.
package com.intellij.openapi.externalSystem.model.task.event

class ExternalSystemStatusEvent<T : OperationDescriptor>(eventId: String, parentEventId: String?, descriptor: T) :
  ExternalSystemProgressEvent<T>(eventId, parentEventId, descriptor)
