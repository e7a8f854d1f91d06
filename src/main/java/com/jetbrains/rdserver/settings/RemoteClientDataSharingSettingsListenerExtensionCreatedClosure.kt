/*
 * Callback that copies a data-sharing consent answer into the IDE's usage-statistics consent, but
 * only when the session is the controller.
 */
package com.jetbrains.rdserver.settings

import com.intellij.ide.gdpr.ConsentOptions
import com.jetbrains.rdserver.core.RemoteProjectSession

internal class RemoteClientDataSharingSettingsListenerExtensionCreatedClosure(private val session: RemoteProjectSession) : (Boolean) -> Unit {
  override fun invoke(agreed: Boolean) {
    if (!session.isController) return
    ConsentOptions.getInstance().isSendingUsageStatsAllowed = agreed
  }
}
