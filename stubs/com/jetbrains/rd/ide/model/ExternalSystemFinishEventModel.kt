// Stand-in for the IDE host: protocol model, the end of an operation with its result.
package com.jetbrains.rd.ide.model

class ExternalSystemFinishEventModel(val result: OperationResultModel, eventId: String, parentEventId: String?,
                                     descriptor: OperationDescriptorModel) :
  ExternalSystemTaskExecutionEventModel(eventId, parentEventId, descriptor)
