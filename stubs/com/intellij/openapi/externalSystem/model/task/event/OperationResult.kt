// Stand-in for the IDE host: the result of a finished operation.
package com.intellij.openapi.externalSystem.model.task.event

interface OperationResult
