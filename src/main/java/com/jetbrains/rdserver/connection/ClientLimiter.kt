/*
 * The count is recomputed from the FollowMeManager users map on every change for as long as the
 * project lives. Readers can either observe the property or compare it once against the limit.
 */
package com.jetbrains.rdserver.connection

import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.codeWithMe.limits.ClientsLimit
import com.jetbrains.rd.platform.codeWithMe.users.isHost
import com.jetbrains.rd.platform.util.lifetime
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rdserver.followMe.FollowMeManager

/** Counts the guests of the project's session against the number the licence allows. */
@Service
class ClientLimiter(project: Project) {
  private val count = Property(0)

  init {
    val users = FollowMeManager.getInstance(project).users
    // Each change recounts every user rather than adding or subtracting one, so additions,
    // removals and replacements all give the right total.
    users.advise(project.lifetime) { count.value = users.values.count { !it.isHost() } }
  }

  fun clientsCount(): IPropertyView<Int> = count

  /**
   * Also true above the limit: for example, 3 guests with a maximum of 2.
   */
  fun isLimitReached(): Boolean = count.value >= ClientsLimit.maxClients()
}
