package com.jetbrains.rdserver.navigation

import com.intellij.openapi.fileEditor.FileEditorManager
import com.intellij.openapi.vfs.VirtualFileManager
import com.jetbrains.rd.ide.model.RdNavigationRequest

// Opens the requested file in the project's editors; a file that is not found is not opened
internal class BackendNavigationHostOpenFileClosure(private val host: BackendNavigationHost) : (RdNavigationRequest) -> Unit {
  override fun invoke(request: RdNavigationRequest) {
    val file = VirtualFileManager.getInstance().findFileByUrl(request.fileUrl) ?: return
    FileEditorManager.getInstance(host.session.project).openFile(file, true)
  }
}
