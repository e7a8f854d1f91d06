package com.jetbrains.rdserver

import com.jetbrains.ide.model.uiautomation.BeRichTextPart
import java.io.StringReader
import javax.swing.text.html.HTML
import javax.swing.text.html.HTMLDocument
import javax.swing.text.html.HTMLEditorKit

/** The text of an HTML string as runs of rich text, each with its bold and italic style. */
fun htmlToRichText(html: String): List<BeRichTextPart> {
  val kit = HTMLEditorKit()
  val document = kit.createDefaultDocument() as HTMLDocument
  kit.read(StringReader(html), document, 0)
  val parts = ArrayList<BeRichTextPart>()
  var offset = 0
  while (offset < document.length) {
    val element = document.getCharacterElement(offset)
    val text = document.getText(element.startOffset, element.endOffset - element.startOffset)
    val attributes = element.attributes
    val part = BeRichTextPart(text, attributes.isDefined(HTML.Tag.B) || attributes.isDefined(HTML.Tag.STRONG),
                              attributes.isDefined(HTML.Tag.I) || attributes.isDefined(HTML.Tag.EM))
    val last = parts.lastOrNull()
    if (last != null && last.bold == part.bold && last.italic == part.italic) parts[parts.size - 1] = last.copy(text = last.text + text)
    else parts.add(part)
    offset = element.endOffset
  }
  // the document adds line breaks around its paragraphs
  return parts.map { it.copy(text = it.text.replace("\n", "")) }.filter { it.text.isNotEmpty() }
}
