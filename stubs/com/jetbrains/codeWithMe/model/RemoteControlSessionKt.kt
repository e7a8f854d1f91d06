// Stand-in for the IDE host: the remote control model of a client's protocol.
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol

val IProtocol.remoteControlSession: RemoteControlSession
  get() = getOrCreateExtension(RemoteControlSession::class.java) { RemoteControlSession() }
