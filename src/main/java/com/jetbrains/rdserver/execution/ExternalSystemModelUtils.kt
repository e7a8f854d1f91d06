/*
 * Converts the IDE's external-system task types, task ids and progress events into the protocol
 * models sent to the client. The type and event conversions are plain mappings. The id conversion
 * also needs the project, because the numeric id comes from the project's ThreadSafeIdHolder
 * service. Progress events keep their own event and parent ids, and they carry a descriptor built
 * from the event's display name and time.
 */
package com.jetbrains.rdserver.execution

import com.intellij.openapi.components.service
import com.intellij.openapi.externalSystem.model.task.ExternalSystemTaskId
import com.intellij.openapi.externalSystem.model.task.ExternalSystemTaskType
import com.intellij.openapi.externalSystem.model.task.event.ExternalSystemFinishEvent
import com.intellij.openapi.externalSystem.model.task.event.ExternalSystemProgressEvent
import com.intellij.openapi.externalSystem.model.task.event.ExternalSystemStartEvent
import com.intellij.openapi.externalSystem.model.task.event.ExternalSystemStatusEvent
import com.intellij.openapi.externalSystem.model.task.event.FailureResult
import com.intellij.openapi.externalSystem.model.task.event.SkippedResult
import com.intellij.openapi.externalSystem.model.task.event.SuccessResult
import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.ExternalSystemFinishEventModel
import com.jetbrains.rd.ide.model.ExternalSystemStartEventModel
import com.jetbrains.rd.ide.model.ExternalSystemStatusEventModel
import com.jetbrains.rd.ide.model.ExternalSystemTaskExecutionEventModel
import com.jetbrains.rd.ide.model.ExternalSystemTaskIdModel
import com.jetbrains.rd.ide.model.ExternalSystemTaskTypeModel
import com.jetbrains.rd.ide.model.OperationDescriptorModel
import com.jetbrains.rd.ide.model.OperationResultModel
import com.jetbrains.rd.platform.codeWithMe.ThreadSafeIdHolder

/**
 * Maps the three task types one to one; with no else branch, the when has to list every entry of
 * the enum.
 */
fun ExternalSystemTaskType.toModel(): ExternalSystemTaskTypeModel {
	return when (this) {
		ExternalSystemTaskType.RESOLVE_PROJECT -> ExternalSystemTaskTypeModel.ResolveProject
		ExternalSystemTaskType.REFRESH_TASKS_LIST -> ExternalSystemTaskTypeModel.RefreshTasksList
		ExternalSystemTaskType.EXECUTE_TASK -> ExternalSystemTaskTypeModel.ExecuteTask
	}
}

fun ExternalSystemTaskId.toModel(project: Project): ExternalSystemTaskIdModel {
	// Task ids are mapped to numeric ids shared with the client
	val id = project.service<ThreadSafeIdHolder>().getId(this)
	// The first field is the string id of the external system; the type goes through the enum
	// mapping above, so a resolve task yields ResolveProject alongside the numeric id.
	return ExternalSystemTaskIdModel(projectSystemId.id, type.toModel(), id)
}

/**
 * Returns null for any progress event that is not a start, status or finish event, so callers must
 * skip those rather than send them.
 */
fun ExternalSystemProgressEvent<*>.toModel(): ExternalSystemTaskExecutionEventModel? {
	val displayName = descriptor.displayName
	// The display name and event time go into one descriptor model, which all three event kinds
	// below carry unchanged.
	val model = OperationDescriptorModel(displayName, descriptor.eventTime)
	return when (val event = this) {
		is ExternalSystemStartEvent -> ExternalSystemStartEventModel(event.eventId, event.parentEventId, model)
		is ExternalSystemStatusEvent -> ExternalSystemStatusEventModel(event.eventId, event.parentEventId, model)
		is ExternalSystemFinishEvent -> ExternalSystemFinishEventModel(
			when (event.operationResult) {
				is SuccessResult -> OperationResultModel.Success
				is FailureResult -> OperationResultModel.Failure
				is SkippedResult -> OperationResultModel.Skipped
				else -> TODO()
			},
			event.eventId,
			event.parentEventId,
			model
		)
		else -> null
	}
}
