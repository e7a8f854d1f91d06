/*
 * A component container that implements RemoteAppSession through its constructor properties alone:
 * a lifetime, a client id and a protocol.
 */
package com.jetbrains.rdserver.core

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.ComponentManager
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.lifetime.Lifetime

class RemoteAppSessionImpl(override val lifetime: Lifetime, override val clientId: ClientId, override val protocol: Protocol) : ComponentManager(), RemoteAppSession
