// Stand-in for the IDE host: the time a free session has left (ms), as the lobby reports it; none without a lobby.
package com.jetbrains.rd.platform.codeWithMe.limits

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property

@Service
class SessionTimeLimit {
  private val remaining = Property<Long?>(null)

  fun remainingTime(): IPropertyView<Long?> = remaining

  fun warningThresholdMinutes(): Int = 5

  companion object {
    @JvmStatic
    fun getInstance(project: Project): SessionTimeLimit = project.service()
  }
}
