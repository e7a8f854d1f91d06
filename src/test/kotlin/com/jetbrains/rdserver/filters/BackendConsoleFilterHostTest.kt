/*
 * Checks EditorColorsScheme.tryRecoverKey, which maps a TextAttributes value back to the key it
 * was stored under. The match is made by equal value, not by the same object, since every look-up
 * below passes a newly built instance.
 */
package com.jetbrains.rdserver.filters

import com.intellij.execution.ui.ConsoleViewContentType
import com.intellij.openapi.editor.colors.CodeInsightColors
import com.intellij.openapi.editor.colors.EditorColorsScheme
import com.intellij.openapi.editor.markup.TextAttributes
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import java.awt.Color

class BackendConsoleFilterHostTest {
  @Test
  fun `console attributes are traced back to their key by value, the first listed key winning, unknown ones to none`() {
    val scheme = EditorColorsScheme()
    scheme.setAttributes(ConsoleViewContentType.ERROR_OUTPUT_KEY, TextAttributes(Color.RED))
    scheme.setAttributes(ConsoleViewContentType.SYSTEM_OUTPUT_KEY, TextAttributes(Color.GRAY))
    // SYSTEM_OUTPUT_KEY and FOLLOWED_HYPERLINK_ATTRIBUTES hold equal gray attributes, so the gray
    // look-up has two candidates, and the assertion expects the hyperlink key.
    scheme.setAttributes(CodeInsightColors.FOLLOWED_HYPERLINK_ATTRIBUTES, TextAttributes(Color.GRAY))

    assertEquals(ConsoleViewContentType.ERROR_OUTPUT_KEY, scheme.tryRecoverKey(TextAttributes(Color.RED)))
    assertEquals(CodeInsightColors.FOLLOWED_HYPERLINK_ATTRIBUTES, scheme.tryRecoverKey(TextAttributes(Color.GRAY)))
    // Red text on a white background equals no stored value, so no key is found. A null input also
    // gives null.
    assertNull(scheme.tryRecoverKey(TextAttributes(Color.RED, Color.WHITE)))
    assertNull(scheme.tryRecoverKey(null))
  }
}
