// Stand-in for the IDE host: builds the dialog that shows an agreement, with a check box and accept/decline buttons.
package com.intellij.ide.gdpr

import com.intellij.openapi.ui.DialogWrapper
import javax.swing.JButton
import javax.swing.JCheckBox
import javax.swing.JComponent
import javax.swing.JEditorPane
import javax.swing.JPanel

/**
 * Chained setters fill the check box and buttons; each dialog's button listeners read the accept
 * and decline actions when clicked, so actions set later still apply.
 */
class AgreementUiBuilder(private val htmlText: String) {
  private val checkBox = JCheckBox()
  private val acceptButton = JButton()
  private val declineButton = JButton()
  private var acceptAction: (DialogWrapper) -> Unit = {}
  private var declineAction: (DialogWrapper) -> Unit = {}

  fun checkBox(text: String, action: (JCheckBox) -> Unit): AgreementUiBuilder = apply {
    checkBox.text = text
    checkBox.addActionListener { action(checkBox) }
  }

  fun acceptButton(text: String, isEnabled: Boolean, action: (DialogWrapper) -> Unit): AgreementUiBuilder = apply {
    acceptButton.text = text
    acceptButton.isEnabled = isEnabled
    acceptAction = action
  }

  fun declineButton(text: String, action: (DialogWrapper) -> Unit): AgreementUiBuilder = apply {
    declineButton.text = text
    declineAction = action
  }

  fun enableAcceptButton(enabled: Boolean) {
    acceptButton.isEnabled = enabled
  }

  fun focusToAcceptButton() {
    acceptButton.requestFocusInWindow()
  }

  fun createDialog(dialogTitle: String): DialogWrapper = object : DialogWrapper(null) {
    init {
      title = dialogTitle
      acceptButton.addActionListener { acceptAction(this) }
      declineButton.addActionListener { declineAction(this) }
    }

    override fun createCenterPanel(): JComponent = JPanel().apply {
      add(JEditorPane("text/html", htmlText).apply { isEditable = false })
      add(checkBox)
    }

    override fun createSouthPanel(): JComponent = JPanel().apply {
      add(declineButton)
      add(acceptButton)
    }
  }
}
