// Stand-in for the IDE host: message dialogs, shown through Swing's option pane (none can show when headless).
package com.intellij.openapi.ui

import com.intellij.openapi.project.Project
import javax.swing.Icon
import javax.swing.JOptionPane
import javax.swing.UIManager

object Messages {
  const val OK = 0
  const val CANCEL = 2

  @JvmStatic
  fun getWarningIcon(): Icon? = UIManager.getIcon("OptionPane.warningIcon")

  /**
   * The project is ignored, so the pane has no owner window, whereas the IDE parents the dialog to
   * the project's frame.
   */
  @JvmStatic
  fun showOkCancelDialog(project: Project?, message: String, title: String, okText: String, cancelText: String, icon: Icon?): Int =
    if (JOptionPane.showOptionDialog(null, message, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, icon,
                                     arrayOf(okText, cancelText), okText) == 0) OK else CANCEL

  @JvmStatic
  fun showErrorDialog(project: Project?, message: String, title: String) =
    JOptionPane.showMessageDialog(null, message, title, JOptionPane.ERROR_MESSAGE)
}
