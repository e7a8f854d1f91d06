/*
 * Checks the minutes-left warning for a project. A remaining time of one minute shows no balloon
 * until the session status becomes FREE_SESSION, which shows exactly one. Raising the time
 * afterwards adds no second balloon.
 */
package com.jetbrains.rdserver.connection

import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.CWMSessionStatus
import com.jetbrains.rd.platform.codeWithMe.SessionInfoProvider
import com.jetbrains.rd.platform.codeWithMe.limits.SessionTimeLimit
import com.jetbrains.rd.platform.codeWithMe.users.UserNotifications
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rdserver.admission.ConnectionHost
import com.jetbrains.rdserver.ui.HostNotifications
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class MinutesLeftTest {
  @Test
  fun `a free session warns the host once its time is down to the threshold`() {
    val project = Project("free session")
    // Called only for its side effect of creating the host for this project before any property
    // changes.
    ConnectionHost.getInstance(project)
    @Suppress("UNCHECKED_CAST")
    val remaining = SessionTimeLimit.getInstance(project).remainingTime() as Property<Long?>
    // Counts the balloons shown for this project under the N_MINUTES_LEFT display id.
    fun balloons() = UserNotifications.shown.count { it.first == project && it.second == HostNotifications.DisplayId.N_MINUTES_LEFT.value }
    remaining.set(60_000L)
    assertEquals(0, balloons())
    SessionInfoProvider.getInstance(project).sessionStatus.set(CWMSessionStatus.FREE_SESSION)
    assertEquals(1, balloons())
    // Thirty minutes is 1,800,000 ms; setting it after the warning leaves the count at 1.
    remaining.set(30 * 60_000L)
    assertEquals(1, balloons())
    project.dispose()
  }
}
