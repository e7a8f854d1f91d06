/*
 * The client limiter's count must follow registered guests and their lifetimes, and the limit must
 * count as reached even with no guests.
 */
package com.jetbrains.rdserver.connection

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.followMe.FollowMeManager
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ClientLimiterTest {
  @Test
  fun `guests are counted while they stay, and the licence stand-in allows none`() {
    val project = Project("limits")
    val limiter = project.service<ClientLimiter>()
    val guest = LifetimeDefinition()
    FollowMeManager.getInstance(project).registerUser(guest, ClientId("guest"), "Guest")
    assertEquals(1, limiter.clientsCount().value)
    guest.terminate()
    // Terminating the guest's lifetime removes it from the count.
    assertEquals(0, limiter.clientsCount().value)
    // The limit is reported as reached at zero clients.
    assertTrue(limiter.isLimitReached())
    project.dispose()
  }
}
