// Stand-in for the IDE host: the manager that saves documents to their files.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.fileEditor.impl.FileDocumentManagerImpl

abstract class FileDocumentManager {
  abstract fun saveAllDocuments()

  companion object {
    private val instance = FileDocumentManagerImpl()

    @JvmStatic
    fun getInstance(): FileDocumentManager = instance
  }
}
