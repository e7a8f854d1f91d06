package com.jetbrains.rdserver.editors

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.ScrollType
import com.jetbrains.rd.ide.model.ScrollKind

private val logger = Logger.getInstance(BackendEditorSynchronizer::class.java)

private fun ScrollType.toScrollKind() = when (this) {
  ScrollType.RELATIVE -> ScrollKind.Relative
  ScrollType.CENTER -> ScrollKind.Center
  ScrollType.CENTER_CENTER -> ScrollKind.CenterCenter
  ScrollType.MAKE_VISIBLE -> ScrollKind.Smart
  ScrollType.CENTER_UP -> ScrollKind.UpperHalf
  ScrollType.CENTER_DOWN -> ScrollKind.LowerHalf
}
