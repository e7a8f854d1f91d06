package com.jetbrains.rdserver.core

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.ide.model.Solution

/** A remote client's session with one project: its solution model, over the protocol of its app session. */
interface RemoteProjectSession : ClientProjectSession {
  override val project: Project
  override val appSession: RemoteAppSession
  val solution: Solution
  val protocol: Protocol

  /** Whether this client controls the host (it holds the remote control of an unattended host). */
  val isController: Boolean
}
