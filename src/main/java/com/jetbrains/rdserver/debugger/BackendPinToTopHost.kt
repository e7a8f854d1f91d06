package com.jetbrains.rdserver.debugger

import com.intellij.openapi.rd.util.launchOnUi
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.core.RemoteProjectSession

/** Keeps a client's debugger items pinned to top in step with the project's. */
class BackendPinToTopHost(internal val session: RemoteProjectSession) : LifetimedService() {
  init {
    serviceLifetime.launchOnUi(action = BackendPinToTopHostClosure(this))
  }
}
