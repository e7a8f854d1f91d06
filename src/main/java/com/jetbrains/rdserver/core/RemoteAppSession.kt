package com.jetbrains.rdserver.core

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.lifetime.Lifetime

/** A remote client's session with the host application, over its protocol, for as long as it is connected. */
interface RemoteAppSession : ClientAppSession {
  override val clientId: ClientId
  val protocol: Protocol
  val lifetime: Lifetime
}
