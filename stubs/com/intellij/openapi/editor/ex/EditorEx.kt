// Stand-in for the IDE host: an editor with its markup model.
package com.intellij.openapi.editor.ex

import com.intellij.openapi.editor.Editor

interface EditorEx : Editor {
  override val markupModel: MarkupModelEx
}
