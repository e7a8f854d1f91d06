// Stand-in for the IDE host: a keyboard shortcut of one or two key strokes.
package com.intellij.openapi.actionSystem

import javax.swing.KeyStroke

data class KeyboardShortcut(val firstKeyStroke: KeyStroke, val secondKeyStroke: KeyStroke?)
