// Stand-in for the IDE host: schedules a refresh of the project's files from disk.
package com.intellij.ide

import com.intellij.openapi.components.service
import com.intellij.openapi.vfs.VirtualFileManager

class SaveAndSyncHandler {
  fun scheduleRefresh() {
    VirtualFileManager.getInstance().syncRefresh()
  }

  companion object {
    fun getInstance(): SaveAndSyncHandler = service()
  }
}
