// Stand-in for the IDE host: finds the local files behind file:// URLs; a refresh forgets those that are gone.
package com.intellij.openapi.vfs

import com.intellij.openapi.components.service
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class VirtualFileManager {
  private class LocalFile(override val url: String) : VirtualFile() {
    val exists get() = File(url.removePrefix("file://")).exists()
  }

  private val files = ConcurrentHashMap<String, LocalFile>()

  @Volatile
  var modificationCount = 0L
    private set

  fun findFileByUrl(url: String): VirtualFile? =
    if (url.startsWith("file://")) files.computeIfAbsent(url, ::LocalFile).takeIf { it.exists } else null

  fun syncRefresh(): Long {
    files.values.removeIf { !it.exists }
    return ++modificationCount
  }

  companion object {
    fun getInstance(): VirtualFileManager = service()
  }
}
