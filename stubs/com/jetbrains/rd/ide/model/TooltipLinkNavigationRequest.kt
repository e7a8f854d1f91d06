// Stand-in for the IDE host: protocol model of a client's click on a link in an editor's tooltip.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.Signal

data class TooltipLinkNavigationRequest(val editorId: TextControlId, val refPrefix: String, val refSuffix: String)

class TooltipLinkModel {
  val navigate = Signal<TooltipLinkNavigationRequest>()
}

val IProtocol.tooltipLinkModel: TooltipLinkModel get() = getOrCreateExtension(TooltipLinkModel::class.java) { TooltipLinkModel() }
