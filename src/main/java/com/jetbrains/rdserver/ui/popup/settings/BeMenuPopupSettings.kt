package com.jetbrains.rdserver.ui.popup.settings

import com.intellij.openapi.ui.popup.ListPopup
import com.intellij.openapi.ui.popup.ListPopupStep
import com.jetbrains.rdserver.core.RemoteAppSession
import javax.swing.JList

/** Settings of a host list popup shown as a menu on the client: an item chosen there is handed to the popup's step. */
class BeMenuPopupSettings(
  val session: RemoteAppSession,
  popup: ListPopup,
  private val step: ListPopupStep<*>,
  val childPopupBehavior: BeChildPopupBehavior,
) : BeListPopupSettings<Any?>(popup.content) {
  init {
    itemChosenRunnable = Runnable { (popup.content as? JList<*>)?.selectedValue?.let(::choose) }
  }

  override fun modifySettings(settings: BePopupSettings) {
    super.modifySettings(settings)
    settings.setTitle(step.title)
  }

  @Suppress("UNCHECKED_CAST")
  private fun choose(value: Any) = (step as ListPopupStep<Any>).onChosen(value, true)
}
