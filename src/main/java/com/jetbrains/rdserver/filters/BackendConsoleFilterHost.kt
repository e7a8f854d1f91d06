/*
 * Maps a TextAttributes value back to the TextAttributesKey it was resolved from, by comparing it
 * with what this color scheme returns for a fixed list of hyperlink and console output keys.
 * Because it is an extension on EditorColorsScheme, the answer depends on the scheme: the same
 * attributes can match a key in one scheme and no key in another.
 */
package com.jetbrains.rdserver.filters

import com.intellij.execution.ui.ConsoleViewContentType
import com.intellij.openapi.editor.colors.CodeInsightColors
import com.intellij.openapi.editor.colors.EditorColorsScheme
import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.editor.markup.TextAttributes

// Finds the known key whose attributes in this scheme equal the given ones.
internal fun EditorColorsScheme.tryRecoverKey(attributes: TextAttributes?): TextAttributesKey? {
    // Null input returns null without querying the scheme.
    if (attributes == null) return null

    // Branches are tried in order, and the first equal one wins: if NORMAL_OUTPUT_KEY and
    // USER_INPUT_KEY resolve to equal attributes, NORMAL_OUTPUT_KEY is returned. The == here calls
    // TextAttributes.equals.
    return when {
        attributes == getAttributes(CodeInsightColors.HYPERLINK_ATTRIBUTES) -> CodeInsightColors.HYPERLINK_ATTRIBUTES
        attributes == getAttributes(CodeInsightColors.FOLLOWED_HYPERLINK_ATTRIBUTES) -> CodeInsightColors.FOLLOWED_HYPERLINK_ATTRIBUTES
        attributes == getAttributes(ConsoleViewContentType.LOG_DEBUG_OUTPUT_KEY) -> ConsoleViewContentType.LOG_DEBUG_OUTPUT_KEY
        attributes == getAttributes(ConsoleViewContentType.LOG_DEBUG_OUTPUT_KEY) -> ConsoleViewContentType.LOG_DEBUG_OUTPUT_KEY
        attributes == getAttributes(ConsoleViewContentType.LOG_VERBOSE_OUTPUT_KEY) -> ConsoleViewContentType.LOG_VERBOSE_OUTPUT_KEY
        attributes == getAttributes(ConsoleViewContentType.LOG_INFO_OUTPUT_KEY) -> ConsoleViewContentType.LOG_INFO_OUTPUT_KEY
        attributes == getAttributes(ConsoleViewContentType.LOG_WARNING_OUTPUT_KEY) -> ConsoleViewContentType.LOG_WARNING_OUTPUT_KEY
        attributes == getAttributes(ConsoleViewContentType.LOG_ERROR_OUTPUT_KEY) -> ConsoleViewContentType.LOG_ERROR_OUTPUT_KEY
        attributes == getAttributes(ConsoleViewContentType.LOG_EXPIRED_ENTRY) -> ConsoleViewContentType.LOG_EXPIRED_ENTRY
        attributes == getAttributes(ConsoleViewContentType.NORMAL_OUTPUT_KEY) -> ConsoleViewContentType.NORMAL_OUTPUT_KEY
        attributes == getAttributes(ConsoleViewContentType.ERROR_OUTPUT_KEY) -> ConsoleViewContentType.ERROR_OUTPUT_KEY
        attributes == getAttributes(ConsoleViewContentType.USER_INPUT_KEY) -> ConsoleViewContentType.USER_INPUT_KEY
        // Attributes matching none of the listed keys fall through to null.
        attributes == getAttributes(ConsoleViewContentType.SYSTEM_OUTPUT_KEY) -> ConsoleViewContentType.SYSTEM_OUTPUT_KEY
        else -> null
    }
}
