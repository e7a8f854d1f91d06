/*
 * Starts its closure on the UI thread, tied to the service lifetime, as soon as the service is
 * constructed.
 */
package com.jetbrains.rdserver.navigation

import com.intellij.openapi.rd.util.launchOnUi
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.core.RemoteProjectSession

/** Opens the files that the client navigates to. */
class BackendNavigationHost(internal val session: RemoteProjectSession) : LifetimedService() {
  init {
    serviceLifetime.launchOnUi(action = BackendNavigationHostClosure(this))
  }
}
