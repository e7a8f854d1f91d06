// Stand-in for the IDE host: protocol model of the remote control of a host by its controlling client.
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.ide.model.GatewayExitCustomizationInfo
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableMap

class RemoteControlSession {
  val exit = Signal<Int>()
  val restart = Signal<Int>()
  val openUrl = Signal<OpenUrlParameters>()
  val keymap = Property<RemoteControlKeymap?>(null)
  val fontPreferences = Property<FontPreferencesModel?>(null)
  val gatewayExitCustomizations = ViewableMap<String, GatewayExitCustomizationInfo>()
}
