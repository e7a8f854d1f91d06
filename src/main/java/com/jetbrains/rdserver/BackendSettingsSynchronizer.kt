package com.jetbrains.rdserver

import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.jetbrains.rd.ide.model.SettingsModel
import com.jetbrains.rd.ide.model.settingsModel
import com.jetbrains.rdserver.core.RemoteAppSession

/** Gives the settings that the current client keeps for itself. */
@Service
class BackendSettingsSynchronizer {
  companion object {
    fun getInstance(): BackendSettingsSynchronizer = service()
  }

  /** The settings model of the current client; null for the host's own client or one without a session. */
  fun getSettingsModel(): SettingsModel? = (ClientSessionsManager.getAppSession() as? RemoteAppSession)?.protocol?.settingsModel
}
