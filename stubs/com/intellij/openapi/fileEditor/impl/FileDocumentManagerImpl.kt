// Stand-in for the IDE host: saving all documents happens in a write action and is announced to the listeners first.
package com.intellij.openapi.fileEditor.impl

import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.fileEditor.FileDocumentManagerListener
import com.intellij.util.application

class FileDocumentManagerImpl : FileDocumentManager() {
  override fun saveAllDocuments() = saveAllDocuments(true)

  fun saveAllDocuments(isExplicit: Boolean) {
    check(application.isWriteAccessAllowed) { "Documents are saved in a write action" }
    application.messageBus.syncPublisher(FileDocumentManagerListener.TOPIC).beforeAllDocumentsSaving()
  }
}
