// Stand-in for the IDE host: the IDE's general settings that the plug-in reads, held as plain values.
package com.intellij.ide

import com.intellij.openapi.components.service

class GeneralSettings {
  var isSyncOnFrameActivation = true
  var isSaveOnFrameDeactivation = true

  companion object {
    fun getInstance(): GeneralSettings = service()
  }
}
