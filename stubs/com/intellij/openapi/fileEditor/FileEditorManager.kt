// Stand-in for the IDE host: a project's editors, selecting the file last opened with focus.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile

class FileEditorManager {
  var selectedFile: VirtualFile? = null
    private set

  fun openFile(file: VirtualFile, focusEditor: Boolean) {
    if (focusEditor || selectedFile == null) selectedFile = file
  }

  companion object {
    fun getInstance(project: Project): FileEditorManager = project.service()
  }
}
