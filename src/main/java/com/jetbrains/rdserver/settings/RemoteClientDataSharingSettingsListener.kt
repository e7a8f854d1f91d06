package com.jetbrains.rdserver.settings

import com.jetbrains.codeWithMe.model.RemoteClientDataSharingModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteProjectSession

/** Takes the data-sharing consent that the controller's client reports as the host's usage-statistics consent. */
class RemoteClientDataSharingSettingsListener {
  fun extensionCreated(lifetime: Lifetime, session: RemoteProjectSession, model: RemoteClientDataSharingModel) {
    model.dataSharingAgreed.advise(lifetime, RemoteClientDataSharingSettingsListenerExtensionCreatedClosure(session))
  }
}
