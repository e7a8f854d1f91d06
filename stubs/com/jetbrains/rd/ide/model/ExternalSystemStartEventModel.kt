// Stand-in for the IDE host: protocol model, the start of an operation.
package com.jetbrains.rd.ide.model

class ExternalSystemStartEventModel(eventId: String, parentEventId: String?, descriptor: OperationDescriptorModel) :
  ExternalSystemTaskExecutionEventModel(eventId, parentEventId, descriptor)
