// Stand-in for the IDE host: a keymap, the shortcuts of each action under a name.
package com.intellij.openapi.keymap.impl

import com.intellij.openapi.actionSystem.KeyboardShortcut

open class KeymapImpl {
  var name: String = ""
  val shortcuts = LinkedHashMap<String, MutableList<KeyboardShortcut>>()

  fun addShortcut(actionId: String, shortcut: KeyboardShortcut) {
    shortcuts.getOrPut(actionId) { ArrayList() }.add(shortcut)
  }
}
