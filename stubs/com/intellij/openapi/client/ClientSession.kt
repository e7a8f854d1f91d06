// Stand-in for the IDE host: the session of one client (the local owner or a remote guest), a container of per-client services.
package com.intellij.openapi.client

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.Disposable

interface ClientSession : Disposable {
  val clientId: ClientId

  /** The owner is the host's own, local client. */
  val isOwner: Boolean get() = clientId.isLocal

  fun <T> getService(serviceClass: Class<T>): T

  fun <T> registerService(serviceClass: Class<T>, instance: T)
}
