// Stand-in for the IDE host: protocol model, a status change of an operation.
package com.jetbrains.rd.ide.model

class ExternalSystemStatusEventModel(eventId: String, parentEventId: String?, descriptor: OperationDescriptorModel) :
  ExternalSystemTaskExecutionEventModel(eventId, parentEventId, descriptor)
