// Stand-in for the IDE host: a range of text offsets.
package com.intellij.openapi.util

data class TextRange(val startOffset: Int, val endOffset: Int)
