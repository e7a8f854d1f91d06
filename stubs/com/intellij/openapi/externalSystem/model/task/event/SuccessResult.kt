// Stand-in for the IDE host: the result of an operation that succeeded.
package com.intellij.openapi.externalSystem.model.task.event

class SuccessResult : OperationResult
