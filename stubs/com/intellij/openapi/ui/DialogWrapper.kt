// Stand-in for the IDE host: a modal dialog with OK and Cancel; it shows a Swing dialog (none can show when headless).
package com.intellij.openapi.ui

import com.intellij.openapi.project.Project
import java.awt.BorderLayout
import java.awt.Frame
import javax.swing.JButton
import javax.swing.JComponent
import javax.swing.JDialog
import javax.swing.JPanel

abstract class DialogWrapper(protected open val project: Project?) {
  var title: String = ""
  var exitCode: Int = CANCEL_EXIT_CODE
    private set
  private var okText = "OK"
  private var window: JDialog? = null

  protected abstract fun createCenterPanel(): JComponent?

  /** The buttons under the center panel. */
  protected open fun createSouthPanel(): JComponent = JPanel().apply {
    add(JButton(okText).apply { isEnabled = isOKActionEnabled; addActionListener { doOKAction() } })
    add(JButton("Cancel").apply { addActionListener { close(CANCEL_EXIT_CODE) } })
  }

  protected fun init() {}

  fun setOKButtonText(text: String) {
    okText = text
  }

  protected open fun doOKAction() = close(OK_EXIT_CODE)

  fun close(exitCode: Int) {
    this.exitCode = exitCode
    window?.dispose()
  }

  /** Shows the dialog and returns when it is closed. */
  open fun show() {
    val dialog = JDialog(null as Frame?, title, true)
    window = dialog
    dialog.contentPane = JPanel(BorderLayout()).apply {
      createCenterPanel()?.let { add(it, BorderLayout.CENTER) }
      add(createSouthPanel(), BorderLayout.SOUTH)
    }
    dialog.pack()
    dialog.isVisible = true
  }

  fun showAndGet(): Boolean {
    show()
    return exitCode == OK_EXIT_CODE
  }

  var isResizable: Boolean = true

  var isOKActionEnabled: Boolean = true

  companion object {
    const val OK_EXIT_CODE = 0
    const val CANCEL_EXIT_CODE = 1
  }
}
