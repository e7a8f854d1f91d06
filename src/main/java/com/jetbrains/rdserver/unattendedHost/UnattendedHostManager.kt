package com.jetbrains.rdserver.unattendedHost

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import java.awt.GraphicsEnvironment

// The state of a backend that runs unattended: with no display of its own, driven by a remote controller
@Service
class UnattendedHostManager {
  val isUnattendedMode: Boolean
    get() = GraphicsEnvironment.isHeadless()

  // The client whose session holds the remote control of this host, while it lasts
  @Volatile
  var controllerClientId: ClientId? = null

  companion object {
    fun getInstance(): UnattendedHostManager = service()
  }
}
