// Stand-in for the IDE host: protocol model of a text with styled runs.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.Property

class BeRichText : BeAbstractText() {
  val text = Property<List<BeRichTextPart>>(emptyList())
}
