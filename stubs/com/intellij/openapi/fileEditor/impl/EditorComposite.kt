// Stand-in for the IDE host: the editors open together for one file, each with the provider that made it.
package com.intellij.openapi.fileEditor.impl

import com.intellij.openapi.Disposable
import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.fileEditor.FileEditorProvider
import com.intellij.openapi.vfs.VirtualFile

class EditorComposite(val file: VirtualFile, val allEditorsWithProviders: List<Pair<FileEditor, FileEditorProvider>>) : Disposable {
  override fun dispose() {}
}
