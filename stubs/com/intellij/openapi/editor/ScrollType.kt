// Stand-in for the IDE host: how an editor scrolls to an offset.
package com.intellij.openapi.editor

enum class ScrollType { RELATIVE, CENTER, CENTER_CENTER, MAKE_VISIBLE, CENTER_UP, CENTER_DOWN }
