package com.jetbrains.rdserver.problems

import com.intellij.openapi.vfs.VirtualFile

internal class BackendProblemFileHostClosure1x2(
  private val host: BackendProblemFileHost,
) : (VirtualFile) -> Boolean {
  override fun invoke(file: VirtualFile): Boolean {
    host.syncFileProblems(file)
    return true
  }
}
