/*
 * Ties the accept button to the checkbox: the button is enabled only while the box is selected.
 */
package com.jetbrains.rdserver.internal

import com.intellij.ide.gdpr.AgreementUiBuilder
import javax.swing.JCheckBox

internal class CwmEULAShowEulaAcceptanceDialogClosure1x3(private val builder: AgreementUiBuilder): (JCheckBox) -> Unit {
  override fun invoke(checkBox: JCheckBox) {
    builder.enableAcceptButton(checkBox.isSelected)
    // Focus moves to the accept button only when the box is selected.
    if (!checkBox.isSelected) return
    builder.focusToAcceptButton()
  }
}
