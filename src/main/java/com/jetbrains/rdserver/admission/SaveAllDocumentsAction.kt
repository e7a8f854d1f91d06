/*
 * Callback that saves all unsaved documents held by the IntelliJ document manager.
 */
package com.jetbrains.rdserver.admission

import com.intellij.openapi.fileEditor.FileDocumentManager

internal object SaveAllDocumentsAction: () -> Unit {
    override fun invoke() {
        FileDocumentManager.getInstance().saveAllDocuments()
    }
}
