package com.jetbrains.rdserver.daemon

import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.ConcurrentHashMap

/** Mirrors the markup of a document or of an editor to a client; recovering sends the whole of it again. */
abstract class BackendMarkupModelContributor {
  abstract fun recoverMarkupState()
}

/** The contributor of one editor's own markup. */
abstract class BackendEditorMarkupModelContributor(val editor: Editor) : BackendMarkupModelContributor()

private val contributors = ConcurrentHashMap<Any, BackendMarkupModelContributor>()

/** Makes [contributor] the one of [owner] (a document or an editor) while [lifetime] lasts. */
fun registerMarkupModelContributor(lifetime: Lifetime, owner: Any, contributor: BackendMarkupModelContributor) {
  contributors[owner] = contributor
  lifetime.onTermination { contributors.remove(owner, contributor) }
}

fun getMarkupModelContributor(document: Document): BackendMarkupModelContributor? = contributors[document]

fun getMarkupModelContributor(editor: Editor): BackendEditorMarkupModelContributor? = contributors[editor] as? BackendEditorMarkupModelContributor
