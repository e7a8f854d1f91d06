// Stand-in for the IDE host: keys of the code-insight colors that the plug-in names.
package com.intellij.openapi.editor.colors

object CodeInsightColors {
  val HYPERLINK_ATTRIBUTES = TextAttributesKey("HYPERLINK_ATTRIBUTES")
  val FOLLOWED_HYPERLINK_ATTRIBUTES = TextAttributesKey("FOLLOWED_HYPERLINK_ATTRIBUTES")
}
