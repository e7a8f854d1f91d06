// Stand-in for the IDE host: protocol models of editors and documents, and of a patch: the changes to them, sent either way.
package com.jetbrains.rd.ide.model

data class RdDocumentId(val fileUrl: String)

data class TextControlId(val documentId: RdDocumentId, val editorId: Int)

sealed class RdChange

/** Replaces [startOffset, endOffset) of a document with [text]; [version] is the document's version after it. */
data class RdTextChange(val documentId: RdDocumentId, val version: Int, val startOffset: Int, val endOffset: Int, val text: String) : RdChange()

data class RdCaretChange(val editorId: TextControlId, val offset: Int) : RdChange()

data class RdEditorVersion(val editorId: TextControlId, val selectionStart: Int, val editorVersion: Int, val documentVersion: Int) : RdChange()

data class RdPatch(override val id: Int, val changes: List<RdChange>, val disableCaretShiftOnWhitespace: Boolean? = null) : RdRequest

