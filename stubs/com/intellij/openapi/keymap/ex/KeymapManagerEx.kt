// Stand-in for the IDE host: the keymaps of the IDE and the active one.
package com.intellij.openapi.keymap.ex

import com.intellij.openapi.keymap.impl.KeymapImpl
import com.intellij.openapi.options.SchemeManager

class KeymapManagerEx private constructor() {
  val schemeManager = SchemeManager<KeymapImpl>()
  var activeKeymap: KeymapImpl? = null

  companion object {
    private val instance = KeymapManagerEx()

    @JvmStatic
    fun getInstanceEx(): KeymapManagerEx = instance
  }
}
