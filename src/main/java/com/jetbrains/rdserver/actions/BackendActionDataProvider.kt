package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.DataProvider
import com.intellij.openapi.extensions.ExtensionPointName

/** Adds backend data to a client's action context, from the client's timestamped data. */
interface BackendActionDataProvider {
  fun create(timestampProvider: DataProvider): DataProvider?

  companion object {
    val EP_NAME: ExtensionPointName<BackendActionDataProvider> = ExtensionPointName.create("com.jetbrains.rdserver.backendActionDataProvider")
  }
}
