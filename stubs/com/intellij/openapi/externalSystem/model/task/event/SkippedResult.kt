// Stand-in for the IDE host: the result of an operation that was skipped.
package com.intellij.openapi.externalSystem.model.task.event

class SkippedResult : OperationResult
