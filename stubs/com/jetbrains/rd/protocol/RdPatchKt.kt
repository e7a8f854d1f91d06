// Stand-in for the IDE host: what a patch says about the editors it changes.
package com.jetbrains.rd.protocol

import com.jetbrains.rd.ide.model.RdCaretChange
import com.jetbrains.rd.ide.model.RdEditorVersion
import com.jetbrains.rd.ide.model.RdPatch
import com.jetbrains.rd.ide.model.TextControlId

fun RdPatch.disableCaretShiftOnWhitespace(): Boolean? = disableCaretShiftOnWhitespace

fun RdPatch.expectedEditorIds(): List<TextControlId> =
  changes.mapNotNull { (it as? RdCaretChange)?.editorId ?: (it as? RdEditorVersion)?.editorId }.distinct()
