package com.jetbrains.rdserver.ui.feelLuckUi

import com.intellij.openapi.client.ClientAppSession

/** Runs what a client's UI interaction sets off under a marker of that interaction (per client app session). */
class BackendFeelLuckyUiHelper {
  /** The marker of the interaction being handled, if any. */
  @Volatile
  var currentMarker: BeControlsFeelLuckyUiMarker? = null
    private set

  fun tryExecuteWithUiInteractionMarker(marker: BeControlsFeelLuckyUiMarker, action: () -> Unit) {
    val outer = currentMarker
    currentMarker = marker
    try {
      action()
    } finally {
      currentMarker = outer
    }
  }

  companion object {
    fun getInstance(session: ClientAppSession): BackendFeelLuckyUiHelper = session.getService(BackendFeelLuckyUiHelper::class.java)
  }
}
