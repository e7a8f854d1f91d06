/*
 * Turns an action on a project view host into a callback that takes a remote project session.
 */
package com.jetbrains.rdserver.projectView

import com.jetbrains.rdserver.core.RemoteProjectSession

internal class ProjectSessionAction(private val action: (BackendProjectViewHost) -> Unit) :
  (RemoteProjectSession) -> Unit {
  /**
   * The host is looked up on every call from the session passed in.
   */
  override fun invoke(session: RemoteProjectSession) = action(BackendProjectViewHost.getInstance(session))
}
