// Stand-in for the IDE host: a file of the virtual file system, known by its URL.
package com.intellij.openapi.vfs

abstract class VirtualFile {
  abstract val url: String
}
