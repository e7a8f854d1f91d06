/*
 * Sets a text control's font style to monospace, and does nothing when the control has no settings
 * or those settings have no font style.
 */
package com.jetbrains.rdserver.ui.popup.settings

import com.jetbrains.ide.model.uiautomation.BeAbstractText
import com.jetbrains.ide.model.uiautomation.BeFontStyle
import com.jetbrains.rd.ui.bedsl.dsl.tryGetSettings

internal object BePopupSettingsMonospaceFontClosure : (BeAbstractText) -> Unit {
    override fun invoke(it: BeAbstractText) {
        val settings = it.tryGetSettings() ?: return
        val fontStyle = settings.fontStyle ?: return
        fontStyle.set(BeFontStyle.MONOSPACE)
    }
}
