package com.jetbrains.rdserver.navigation

import com.jetbrains.rd.ide.model.TooltipLinkModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteProjectSession

/** Hands the links that a client clicks in its editors' tooltips to the IDE's link handlers. */
class BackendTooltipLinkHost {
  fun extensionCreated(lifetime: Lifetime, session: RemoteProjectSession, model: TooltipLinkModel) {
    model.navigate.advise(lifetime, BackendTooltipLinkHostExtensionCreatedClosure(session))
  }
}
