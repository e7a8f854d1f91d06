package com.jetbrains.rdserver.build

import com.intellij.build.events.BuildEvent
import com.intellij.build.events.FailureResult
import com.intellij.build.events.FinishEvent
import com.intellij.build.events.SkippedResult
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.BuildEventModel
import com.jetbrains.rd.ide.model.OperationResultModel
import com.jetbrains.rd.platform.codeWithMe.ThreadSafeIdHolder

// Event ids are mapped to numeric ids shared with the client; an event without a parent belongs to the build
fun BuildEvent.toProtocolModel(project: Project, buildId: Any): BuildEventModel {
  val ids = project.service<ThreadSafeIdHolder>()
  val result = when ((this as? FinishEvent)?.result) {
    null -> null
    is FailureResult -> OperationResultModel.Failure
    is SkippedResult -> OperationResultModel.Skipped
    else -> OperationResultModel.Success
  }
  return BuildEventModel(ids.getId(id), ids.getId(parentId ?: buildId), eventTime, message, result)
}
