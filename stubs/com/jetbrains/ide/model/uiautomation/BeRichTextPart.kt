// Stand-in for the IDE host: protocol data of a run of rich text with its style.
package com.jetbrains.ide.model.uiautomation

data class BeRichTextPart(val text: String, val bold: Boolean, val italic: Boolean)
