// Stand-in for the IDE host: keys of the console's output colors.
package com.intellij.execution.ui

import com.intellij.openapi.editor.colors.TextAttributesKey

/**
 * Only keys here; the IDE's class also defines content types such as NORMAL_OUTPUT.
 */
object ConsoleViewContentType {
  val NORMAL_OUTPUT_KEY = TextAttributesKey("CONSOLE_NORMAL_OUTPUT")
  val ERROR_OUTPUT_KEY = TextAttributesKey("CONSOLE_ERROR_OUTPUT")
  val USER_INPUT_KEY = TextAttributesKey("CONSOLE_USER_INPUT")
  val SYSTEM_OUTPUT_KEY = TextAttributesKey("CONSOLE_SYSTEM_OUTPUT")
  val LOG_DEBUG_OUTPUT_KEY = TextAttributesKey("LOG_DEBUG_OUTPUT")
  val LOG_VERBOSE_OUTPUT_KEY = TextAttributesKey("LOG_VERBOSE_OUTPUT")
  val LOG_INFO_OUTPUT_KEY = TextAttributesKey("LOG_INFO_OUTPUT")
  val LOG_WARNING_OUTPUT_KEY = TextAttributesKey("LOG_WARNING_OUTPUT")
  val LOG_ERROR_OUTPUT_KEY = TextAttributesKey("LOG_ERROR_OUTPUT")
  val LOG_EXPIRED_ENTRY = TextAttributesKey("LOG_EXPIRED_ENTRY")
}
