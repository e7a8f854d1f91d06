package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.fileEditor.ClientFileEditorManager
import com.intellij.openapi.fileEditor.impl.EditorComposite

internal class UnbindCompositeAction(
    private val composite: EditorComposite,
    private val host: BackendFileEditorHost
) : Function0<Unit> {

    override fun invoke() {
        invokeBody()
    }

    // Detaches every editor of the composite from its synchronizer and client, then forgets the composite.
    private fun invokeBody() {
        for ((editor, _) in composite.allEditorsWithProviders) {
            BackendFileEditorHost.setSynchronizer(editor, null)
            ClientFileEditorManager.assignClientId(editor, null)
        }
        host.compositeToId.remove(composite)
    }
}
