package com.jetbrains.rdserver.ui.popup.settings

import com.jetbrains.ide.model.uiautomation.BeAbstractPopup
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.lifetime.Lifetime

/** What a kind of popup adds to [BePopupSettings]: its content's looks, its settings and the behaviour of its model. */
abstract class BeCustomPopupSettings {
  var closeOnEnter: Boolean = false

  open fun BeControl.modifyBeContent(lifetime: Lifetime): BeControl? = null

  open fun modifySettings(settings: BePopupSettings) {}

  open fun modifyModel(settings: BePopupSettings, popup: BeAbstractPopup, lifetime: Lifetime) {}
}
