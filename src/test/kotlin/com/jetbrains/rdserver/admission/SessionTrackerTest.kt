/*
 * Checks the session tracker's records per session id: start time, user count and session counter,
 * each cleared separately. Ending a session must reset the project's current session id.
 */
package com.jetbrains.rdserver.admission

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.codeWithMe.SessionInfoProvider
import com.jetbrains.rd.platform.codeWithMe.session.SessionEndReason
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.followMe.FollowMeManager
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class SessionTrackerTest {
  @Test
  fun `a lobby session with a guest is tracked, counted and ended`() {
    val project = Project("tracker")
    val tracker = SessionTracker.forProject(project)
    tracker.launchLobbySession(project, "host only")
    // With only the host present, launching records no start time.
    assertNull(tracker.getSessionStart("host only"))

    val guest = LifetimeDefinition()
    FollowMeManager.getInstance(project).registerUser(guest, ClientId("guest"), "Guest")
    tracker.launchLobbySession(project, "s1")
    assertNotNull(tracker.getSessionStart("s1"))
    // The host and the guest make two users.
    assertEquals(2, tracker.getUserCount("s1"))
    // The counter increments for the current session id, so that id must be set first.
    SessionInfoProvider.getInstance(project).sessionId = "s1"
    tracker.incrementSessionCounter()
    tracker.incrementSessionCounter()
    assertEquals(2, tracker.getSessionCounter("s1"))
    guest.terminate()
    tracker.updateUserCount("s1")
    // The count stays at two after the guest leaves and an update runs.
    assertEquals(2, tracker.getUserCount("s1"))
    tracker.clearSessionStart("s1")
    tracker.clearUserCount("s1")
    tracker.clearSessionCounter("s1")
    // This is null only if all three records are gone.
    assertNull(tracker.getSessionStart("s1") ?: tracker.getUserCount("s1") ?: tracker.getSessionCounter("s1"))

    tracker.dispatchReason(SessionEndReason.HOST_ENDED)
    assertNull(SessionInfoProvider.getInstance(project).sessionId)
    project.dispose()
  }
}
