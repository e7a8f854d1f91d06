// Stand-in for the IDE host: the finish event of an operation, with its result.
package com.intellij.openapi.externalSystem.model.task.event

class ExternalSystemFinishEvent<T : OperationDescriptor>(eventId: String, parentEventId: String?, descriptor: T,
                                                         val operationResult: OperationResult) :
  ExternalSystemProgressEvent<T>(eventId, parentEventId, descriptor)
