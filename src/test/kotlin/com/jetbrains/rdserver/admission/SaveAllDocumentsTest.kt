/*
 * The deferred save-all must run on the event thread inside a write action. Both flags are
 * recorded when saving begins.
 */
package com.jetbrains.rdserver.admission

import com.intellij.openapi.Disposable
import com.intellij.openapi.fileEditor.FileDocumentManagerListener
import com.intellij.util.application
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.awt.EventQueue

class SaveAllDocumentsTest {
  @Test
  fun `documents are saved later, on the event thread, in a write action`() {
    val seen = ArrayList<Pair<Boolean, Boolean>>()
    val connection = application.messageBus.connect(Disposable {})
    connection.subscribe(FileDocumentManagerListener.TOPIC, object : FileDocumentManagerListener {
      override fun beforeAllDocumentsSaving() {
        seen += EventQueue.isDispatchThread() to application.isWriteAccessAllowed
      }
    })
    LaterInvoker.invokeLater()
    // An empty task queued after the deferred one runs only after it has finished, so the
    // assertion sees its result.
    EventQueue.invokeAndWait {}
    connection.dispose()
    assertEquals(listOf(true to true), seen)
  }
}
