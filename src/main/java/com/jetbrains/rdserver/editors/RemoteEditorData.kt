package com.jetbrains.rdserver.editors

import com.intellij.openapi.util.TextRange
import com.jetbrains.rd.util.reactive.OptProperty

/** What a client tells of its view of an editor: the text range that it shows. */
class RemoteEditorData {
  val visibleRange = OptProperty<TextRange>()
}
