/*
 * A project session that takes its protocol and client id from its app session and works out its
 * controller status on each read.
 */
package com.jetbrains.rdserver.core

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rdserver.unattendedHost.UnattendedHostManager

class RemoteProjectSessionImpl(override val appSession: RemoteAppSessionImpl, override val project: Project, override val solution: Solution) :
  ComponentManager(), RemoteProjectSession {
  /**
   * Not stored: it always returns the app session's current protocol.
   */
  override val protocol: Protocol get() = appSession.protocol

  /**
   * Recomputed on each access, so it follows any change of the unattended host's controller.
   */
  override val isController: Boolean get() = UnattendedHostManager.getInstance().controllerClientId == appSession.clientId

  override val clientId: ClientId get() = appSession.clientId
}
