package com.jetbrains.rdserver.projectView

/** Sends the project view's selection to a client. */
internal object SelectionSyncAction : (BackendProjectViewHost) -> Unit {
  override fun invoke(host: BackendProjectViewHost) = host.syncSelection()
}
