/*
 * Turns each refresh signal from a client into a synchronous refresh of the virtual file system.
 * The subscription lasts as long as the service lifetime and is set up from a binding launched on
 * the UI thread.
 */
package com.jetbrains.rdserver.vfs

import com.intellij.openapi.rd.util.launchOnUi
import com.intellij.openapi.vfs.VirtualFileManager
import com.jetbrains.rd.ide.model.vfsModel
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.core.RemoteProjectSession

/** Refreshes the host's files when the client asks. */
class BackendVirtualFileSystemHost(internal val session: RemoteProjectSession) : LifetimedService() {
  init {
    serviceLifetime.launchOnUi(action = BackendVirtualFileSystemHostBinding(this))
  }

  internal fun bindToModel() {
    session.protocol.vfsModel.refresh.advise(serviceLifetime) { VirtualFileManager.getInstance().syncRefresh() }
  }
}
