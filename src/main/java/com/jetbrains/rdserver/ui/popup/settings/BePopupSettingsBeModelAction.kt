/*
 * Adapts BePopupSettings into a callback that, while its session is not disposed, passes
 * popupSettingsAction()'s result to BackendFeelLuckyUiHelper with a BeControlsFeelLuckyUiMarker.
 */
package com.jetbrains.rdserver.ui.popup.settings

import com.jetbrains.rdserver.core.RemoteAppSession
import com.jetbrains.rdserver.ui.feelLuckUi.BackendFeelLuckyUiHelper
import com.jetbrains.rdserver.ui.feelLuckUi.BeControlsFeelLuckyUiMarker

internal class BePopupSettingsBeModelAction(
  private val popupSettings: BePopupSettings,
) : () -> Unit {

  override fun invoke() {
    if (popupSettings.session.isDisposed) {
      return
    }
    // The unchecked cast throws ClassCastException for any session that is not a RemoteAppSession.
    val session = popupSettings.session as RemoteAppSession
    BackendFeelLuckyUiHelper.getInstance(session).tryExecuteWithUiInteractionMarker(
      BeControlsFeelLuckyUiMarker(),
      popupSettings.popupSettingsAction(),
    )
  }
}
