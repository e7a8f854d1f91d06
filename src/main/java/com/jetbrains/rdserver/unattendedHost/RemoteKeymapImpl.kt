/*
 * Builds a host keymap from the client's keymap model, named after the model, with one
 * single-stroke shortcut for each key-stroke text that KeyStroke can parse.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.actionSystem.KeyboardShortcut
import com.intellij.openapi.keymap.impl.KeymapImpl
import com.jetbrains.codeWithMe.model.RemoteControlKeymap
import javax.swing.KeyStroke

// The client's keymap, as a keymap of this host
class RemoteKeymapImpl(model: RemoteControlKeymap) : KeymapImpl() {
  init {
    name = model.name
    for ((actionId, keyStrokes) in model.shortcuts) {
      // Texts that getKeyStroke cannot parse give null and are skipped.
      keyStrokes.mapNotNull { KeyStroke.getKeyStroke(it) }.forEach { addShortcut(actionId, KeyboardShortcut(it, null)) }
    }
  }
}
