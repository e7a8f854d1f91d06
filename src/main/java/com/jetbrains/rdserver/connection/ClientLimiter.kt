package com.jetbrains.rdserver.connection

import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.codeWithMe.limits.ClientsLimit
import com.jetbrains.rd.platform.util.lifetime
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rdserver.admission.ConnectionHost

/** Counts the project's connected guests against the number the licence allows. */
@Service(Service.Level.PROJECT)
class ClientLimiter(project: Project) {
  private val count = Property(0)

  init {
    ConnectionHost.getInstance(project).getViewableSessions().view(project.lifetime) { sessionLifetime, _ ->
      count.set(count.value + 1)
      sessionLifetime.onTermination { count.set(count.value - 1) }
    }
  }

  fun clientsCount(): IPropertyView<Int> = count

  fun isLimitReached(): Boolean = count.value >= ClientsLimit.maxClients()
}
