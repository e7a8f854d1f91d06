/*
 * Tests three things: the mapping of external-system task ids and progress events to client
 * models, the guess of whether a task runs tests, and that creating the external-system host for a
 * session throws. Task ids receive per-project numbers in the order they are first converted.
 * Start and finish events keep their ids and descriptor, and plain progress events map to null.
 */
package com.jetbrains.rdserver.execution

import com.intellij.openapi.externalSystem.model.ProjectSystemId
import com.intellij.openapi.externalSystem.model.task.ExternalSystemTaskId
import com.intellij.openapi.externalSystem.model.task.ExternalSystemTaskType
import com.intellij.openapi.externalSystem.model.task.event.ExternalSystemFinishEvent
import com.intellij.openapi.externalSystem.model.task.event.ExternalSystemProgressEvent
import com.intellij.openapi.externalSystem.model.task.event.ExternalSystemStartEvent
import com.intellij.openapi.externalSystem.model.task.event.FailureResult
import com.intellij.openapi.externalSystem.model.task.event.OperationDescriptor
import com.intellij.openapi.externalSystem.service.internal.ExternalSystemExecuteTaskTask
import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.ExternalSystemFinishEventModel
import com.jetbrains.rd.ide.model.ExternalSystemStartEventModel
import com.jetbrains.rd.ide.model.ExternalSystemTaskIdModel
import com.jetbrains.rd.ide.model.ExternalSystemTaskTypeModel
import com.jetbrains.rd.ide.model.OperationDescriptorModel
import com.jetbrains.rd.ide.model.OperationResultModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.execution.configurations.BackendRunContentHost
import com.jetbrains.rdserver.guestSession
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ExternalSystemModelUtilsTest {
  private val gradle = ProjectSystemId("GRADLE")

  @Test
  fun `task ids and progress events map to the client's models`() {
    val project = Project("models")
    try {
      val first = ExternalSystemTaskId(gradle, ExternalSystemTaskType.EXECUTE_TASK)
      val second = ExternalSystemTaskId(gradle, ExternalSystemTaskType.RESOLVE_PROJECT)
      // The first id converted for this project gets 1, the second gets 2.
      assertEquals(ExternalSystemTaskIdModel("GRADLE", ExternalSystemTaskTypeModel.ExecuteTask, 1), first.toModel(project))
      assertEquals(ExternalSystemTaskIdModel("GRADLE", ExternalSystemTaskTypeModel.ResolveProject, 2), second.toModel(project))
      // Converting the first id again still gives 1, so each id keeps its number instead of
      // drawing a new one.
      assertEquals(1, first.toModel(project).id)
    }
    finally {
      // The project is disposed before the event checks below, which convert without any project.
      project.dispose()
    }

    val descriptor = OperationDescriptor("compileJava", 42)
    // A null parent id stays null in the model, and the descriptor keeps its name and 42.
    val start = ExternalSystemStartEvent("e1", null, descriptor).toModel() as ExternalSystemStartEventModel
    assertEquals(listOf("e1", null, OperationDescriptorModel("compileJava", 42)), listOf(start.eventId, start.parentEventId, start.descriptor))
    val finish = ExternalSystemFinishEvent("e2", "e1", descriptor, FailureResult()).toModel() as ExternalSystemFinishEventModel
    // A FailureResult maps to OperationResultModel.Failure.
    assertEquals(OperationResultModel.Failure, finish.result)
    assertEquals("e1", finish.parentEventId)
    // A progress event that is neither a start nor a finish has no model and maps to null.
    assertNull(ExternalSystemProgressEvent("e3", null, descriptor).toModel())
  }

  @Test
  fun `a task that runs a test task is taken for a test run`() {
    val id = ExternalSystemTaskId(gradle, ExternalSystemTaskType.EXECUTE_TASK)
    // ":app:test" in the list makes this a test run, even though ":app:clean" comes first.
    assertTrue(BackendRunContentHost.tryGuessIsTest(ExternalSystemExecuteTaskTask(id, listOf(":app:clean", ":app:test"))))
    // integrationTest counts as a test task, while testClasses below does not, so a name that
    // merely starts with test is not enough.
    assertTrue(BackendRunContentHost.tryGuessIsTest(ExternalSystemExecuteTaskTask(id, listOf("integrationTest"))))
    assertFalse(BackendRunContentHost.tryGuessIsTest(ExternalSystemExecuteTaskTask(id, listOf(":app:build", "testClasses"))))
  }

  @Test
  fun `the host that forwards build and progress events fails in its class initialiser (hidden table)`() {
    val project = Project("external")
    val lifetime = LifetimeDefinition()
    val session = guestSession(lifetime, project)
    // Getting the service creates it, and its class initialiser throws with a string index cause.
    val error = assertThrows<ExceptionInInitializerError> { session.getService(BackendExternalSystemHost::class.java) }
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, error.cause)
    lifetime.terminate()
    project.dispose()
  }
}
