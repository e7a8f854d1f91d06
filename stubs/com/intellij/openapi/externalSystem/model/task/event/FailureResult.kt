// Stand-in for the IDE host: the result of an operation that failed.
package com.intellij.openapi.externalSystem.model.task.event

class FailureResult : OperationResult
