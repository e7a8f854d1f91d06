package com.jetbrains.rdserver.ui.converters

import com.intellij.codeWithMe.ClientId
import java.awt.Component

/**
 * How a converted component is tracked: for which client, with which settings, and the hooks around a change that the
 * client makes to the model.
 */
class TrackOptions(
  val clientId: ClientId? = null,
  val conversionSettings: ConversionSettings = ConversionSettings(),
  val beforeModelChange: (() -> Unit)? = null,
  /** The component that takes the client's change, when it is not the converted one. */
  val modelChangeComponentProvider: (() -> Component?)? = null,
  val afterModelChange: (() -> Unit)? = null,
) {
  companion object {
    val instance = TrackOptions()

    /** The options bound to a client: the current one, unless they name one already. */
    fun pinClientId(options: TrackOptions): TrackOptions =
      if (options.clientId != null) options
      else TrackOptions(ClientId.current, options.conversionSettings, options.beforeModelChange, options.modelChangeComponentProvider,
                        options.afterModelChange)
  }
}
