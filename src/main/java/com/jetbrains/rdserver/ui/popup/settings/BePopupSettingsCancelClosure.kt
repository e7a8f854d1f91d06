/*
 * Answers a cancel request on a client popup: nothing once the session is disposed, NONE when the
 * cancel callback returns false, otherwise CLOSE; a null callback also gives CLOSE, since null ==
 * false is false.
 */
package com.jetbrains.rdserver.ui.popup.settings

import com.jetbrains.ide.model.uiautomation.BeAbstractPopup
import com.jetbrains.ide.model.uiautomation.DialogResult

internal class BePopupSettingsCancelClosure(private val settings: BePopupSettings, private val popup: BeAbstractPopup) : () -> Unit {
    override fun invoke() {
        if (settings.session.isDisposed) return
        popup.result.set(if (settings.cancelCallback?.compute() == false) DialogResult.NONE else DialogResult.CLOSE)
    }
}
