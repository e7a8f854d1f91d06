// Stand-in for the IDE host: told on the application's message bus before all documents are saved.
package com.intellij.openapi.fileEditor

import com.intellij.util.messages.Topic

interface FileDocumentManagerListener {
  fun beforeAllDocumentsSaving()

  companion object {
    @JvmField
    val TOPIC = Topic(FileDocumentManagerListener::class.java)
  }
}
