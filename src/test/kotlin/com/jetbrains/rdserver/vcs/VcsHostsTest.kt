/*
 * Tests VCS support for guests. ActiveChangeListTrackerImpl keeps an active changelist per current
 * ClientId, and the diff viewer model's getDiff call returns the before and after text of a
 * changed file. Client identity comes only from ClientId.withExplicitClientId around each tracker
 * call, and calls outside it run as the local host.
 */
package com.jetbrains.rdserver.vcs

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.Project
import com.intellij.openapi.vcs.changes.Change
import com.intellij.openapi.vcs.changes.ChangeListManager
import com.intellij.openapi.vcs.impl.ActiveChangeListTrackerImpl
import com.jetbrains.codeWithMe.model.DiffContentModel
import com.jetbrains.codeWithMe.model.diffViewerModel
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.followMe.FollowMeManager
import com.jetbrains.rdserver.startGuestSession
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class VcsHostsTest {
  private val project = Project("vcs")
  private val lifetime = LifetimeDefinition()

  @AfterEach
  fun tearDown() {
    lifetime.terminate()
    project.dispose()
  }

  @Test
  fun `a guest without an active list works in its own, kept when an earlier guest of its name leaves, the owner in none`() {
    val session = startGuestSession(lifetime, project)
    // An earlier user with the same display name registers and then leaves before the guest's list
    // is read, to show that this departure does not remove the list.
    val earlier = LifetimeDefinition()
    FollowMeManager.getInstance(project).registerUser(earlier, ClientId("earlier"), "Ann")
    FollowMeManager.getInstance(project).registerUser(lifetime, session.clientId, "Ann")
    earlier.terminate()
    val tracker = project.getService(ActiveChangeListTrackerImpl::class.java)
    // A guest with no active list gets the id of a changelist named after its display name.
    val annsList = ClientId.withExplicitClientId(session.clientId) { tracker.getActiveChangeListId() }
    assertEquals(ChangeListManager.getInstance(project).findChangeList("Ann")!!.id, annsList)
    // A second call returns the same id, so the list is created once and kept rather than made
    // again.
    assertEquals(annsList, ClientId.withExplicitClientId(session.clientId) { tracker.getActiveChangeListId() })
    // Outside withExplicitClientId the current client is the local host, and the owner has no
    // active list, hence null.
    assertNull(tracker.getActiveChangeListId())
    ClientId.withExplicitClientId(session.clientId) { tracker.setActiveChangeListId("chosen") }
    assertEquals("chosen", ClientId.withExplicitClientId(session.clientId) { tracker.getActiveChangeListId() })
  }

  @Test
  fun `a client gets both sides of a changed file, and nothing for an unchanged one`() {
    val session = startGuestSession(lifetime, project)
    ChangeListManager.getInstance(project).addChange(Change("file:///a.txt", "old", "new"))
    val getDiff = session.protocol.diffViewerModel.getDiff
    // The result is read as soon as start returns, so the test relies on the task having completed
    // synchronously; a missing result would fail the cast.
    assertEquals(DiffContentModel("old", "new"), (getDiff.start(lifetime, "file:///a.txt").result.value as RdTaskResult.Success).value)
    // An unchanged file gives a successful result whose value is null, not a failed task.
    assertNull((getDiff.start(lifetime, "file:///b.txt").result.value as RdTaskResult.Success).value)
  }
}
