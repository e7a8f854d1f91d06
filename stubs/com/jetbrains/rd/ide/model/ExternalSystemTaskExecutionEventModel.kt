// Stand-in for the IDE host: protocol model, a progress event of an external system task.
package com.jetbrains.rd.ide.model

sealed class ExternalSystemTaskExecutionEventModel(val eventId: String, val parentEventId: String?, val descriptor: OperationDescriptorModel)
