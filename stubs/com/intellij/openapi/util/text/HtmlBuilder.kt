// Stand-in for the IDE host: builds an HTML fragment from text (escaped) and line breaks.
package com.intellij.openapi.util.text

class HtmlBuilder {
  private val html = StringBuilder()

  fun append(text: String): HtmlBuilder = apply {
    text.forEach { html.append(when (it) { '<' -> "&lt;"; '>' -> "&gt;"; '&' -> "&amp;"; else -> it }) }
  }

  fun br(): HtmlBuilder = apply { html.append("<br/>") }

  override fun toString() = html.toString()
}
