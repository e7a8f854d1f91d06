/*
 * A function object over virtual files: each call makes the host sync that file's problems, then
 * returns true.
 */
package com.jetbrains.rdserver.problems

import com.intellij.openapi.vfs.VirtualFile

internal class BackendProblemFileHostSyncExternalProblemFileClosure(
  private val host: BackendProblemFileHost,
) : (VirtualFile) -> Boolean {
  override fun invoke(file: VirtualFile): Boolean {
    host.syncFileProblems(file)
    return true
  }
}
