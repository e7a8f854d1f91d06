/*
 * Build view events must be forwarded to the client's build model while the guest session lives,
 * and nothing may be forwarded after the session is disposed.
 */
package com.jetbrains.rdserver.build

import com.intellij.build.BuildDescriptor
import com.intellij.build.BuildViewManager
import com.intellij.build.events.BuildEvent
import com.intellij.build.events.FailureResult
import com.intellij.build.events.FinishEvent
import com.intellij.build.events.StartBuildEvent
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.BuildEventModel
import com.jetbrains.rd.ide.model.OperationResultModel
import com.jetbrains.rd.ide.model.getCWMBuildModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.guestSession
import com.jetbrains.rdserver.start
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class BuildHostTest {
  @Test
  fun `the build view's events reach the client, numbered under their build, until the session ends`() {
    val project = Project("build")
    val lifetime = LifetimeDefinition()
    val session = guestSession(lifetime, project)
    val received = mutableListOf<BuildEventModel>()
    session.protocol.getCWMBuildModel().onBuildEvent.advise(lifetime) { received += it }
    // Subscribing before the start means no event sent during the start is missed.
    session.start(lifetime)

    val buildId = Any()
    val views = project.service<BuildViewManager>()
    views.onEvent(buildId, StartBuildEvent(BuildDescriptor(buildId, 1), "Build started"))
    views.onEvent(buildId, BuildEvent("compile", null, 2, "Compiling"))
    views.onEvent(buildId, FinishEvent(buildId, null, 3, "Build failed", FailureResult()))
    // Start and finish map to first field 1 and the plain event to 2. All share 1 in the second
    // field and keep their own numbers 1, 2 and 3.
    assertEquals(listOf(BuildEventModel(1, 1, 1, "Build started", null), BuildEventModel(2, 1, 2, "Compiling", null),
                        BuildEventModel(1, 1, 3, "Build failed", OperationResultModel.Failure)), received)

    session.dispose()
    views.onEvent(buildId, BuildEvent("late", null, 4, "After the session"))
    // The late event must not arrive, so the count is still three.
    assertEquals(3, received.size)
    lifetime.terminate()
    project.dispose()
  }
}
