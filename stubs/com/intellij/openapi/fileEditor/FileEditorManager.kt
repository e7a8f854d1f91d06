// Stand-in for the IDE host: the files open in a project's editors, the last opened one selected.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile

class FileEditorManager {
  val openFiles = LinkedHashSet<VirtualFile>()
  var selectedFile: VirtualFile? = null
    private set

  fun openFile(file: VirtualFile, focusEditor: Boolean) {
    openFiles += file
    if (focusEditor || selectedFile == null) selectedFile = file
  }

  companion object {
    fun getInstance(project: Project): FileEditorManager = project.service()
  }
}
