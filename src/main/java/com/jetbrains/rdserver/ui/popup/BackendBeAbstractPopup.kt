/*
 * Shows a popup on the client by adding its settings' model to the session's popup list, and tears
 * it down through one nested lifetime. show builds the model, cancels when the client reports
 * CLOSE, and removes the model from the list when the lifetime ends; cancel terminates that
 * lifetime.
 */
package com.jetbrains.rdserver.ui.popup

import com.intellij.openapi.project.Project
import com.intellij.ui.awt.RelativePoint
import com.intellij.ui.popup.AbstractPopup
import com.jetbrains.ide.model.uiautomation.DialogResult
import com.jetbrains.ide.model.uiautomation.popupsModel
import com.jetbrains.rd.platform.util.lifetime
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteAppSession
import com.jetbrains.rdserver.ui.BeBackendContextProvider
import com.jetbrains.rdserver.ui.popup.settings.BeCustomPopupSettings
import com.jetbrains.rdserver.ui.popup.settings.BePopupSettings

/** A popup shown on the client instead of on the host: while it is shown, its settings' model is among the client's popups. */
class BackendBeAbstractPopup(
  private val settings: BePopupSettings,
  var customSettings: BeCustomPopupSettings?,
  project: Project? = null,
  isProjectPopup: Boolean = false,
) : AbstractPopup() {
  /**
   * Nested in the project's lifetime only for project popups, otherwise in the eternal one, so
   * closing the project also ends a project popup.
   */
  private val lifetime = (project?.takeIf { isProjectPopup }?.lifetime ?: Lifetime.Eternal).createNested()

  override fun show(point: RelativePoint) {
    // Records the point's context before show() builds the model from these settings.
    settings.context = BeBackendContextProvider.getPointContext(point, settings.minimumSize)
    show()
  }

  fun show() {
    // Custom settings adjust the settings first, so the model is built from the adjusted ones.
    customSettings?.modifySettings(settings)
    val model = settings.getBeModel(lifetime, customSettings)
    model.result.advise(lifetime) { if (it == DialogResult.CLOSE) cancel() }
    val popups = (settings.session as RemoteAppSession).protocol.popupsModel.popups
    popups.add(model)
    // Whatever ends the lifetime, cancel included, also takes the model off the client's list.
    lifetime.onTermination { popups.remove(model) }
  }

  override fun cancel() {
    lifetime.terminate()
  }
}
