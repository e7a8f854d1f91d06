/*
 * Builds a RemoteEditorData for an editor and ties its visible range to scrolling, so each range
 * the client reports scrolls the editor to show it.
 */
package com.jetbrains.rdserver.editors

import com.intellij.openapi.Disposable
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.rd.defineNestedLifetime
import com.jetbrains.rd.util.lifetime.Lifetime

internal object RemoteEditorDataCreateClosure : (Editor) -> RemoteEditorData? {
    override fun invoke(editor: Editor): RemoteEditorData? {
        val remoteEditorData = RemoteEditorData()

        val caretModel = editor.caretModel
        val caretModelDisposable = caretModel as? Disposable
        // Follow the caret model's lifetime when it is disposable, otherwise never stop listening
        val caretModelLifetime = caretModelDisposable?.defineNestedLifetime() ?: Lifetime.eternal
        // The closure runs for each value set on the property until the caret model's lifetime
        // ends.
        remoteEditorData.visibleRange.advise(caretModelLifetime, RemoteEditorDataScrollToVisibleRangeClosure(editor))

        return remoteEditorData
    }
}
