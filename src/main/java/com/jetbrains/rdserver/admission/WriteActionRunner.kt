/*
 * Runs SaveAllDocumentsAction under the IntelliJ platform write lock when invoked.
 */
package com.jetbrains.rdserver.admission

import com.intellij.openapi.application.runWriteAction

internal object WriteActionRunner : () -> Unit {
    override fun invoke() {
        runWriteAction(SaveAllDocumentsAction)
    }
}
