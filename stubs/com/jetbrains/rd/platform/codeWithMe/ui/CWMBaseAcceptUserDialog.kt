// Stand-in for the IDE host: the dialog that asks the host user whether a client may join: the client's name on the
// left, a right pane that subclasses extend, then OK (accept) and Cancel.
package com.jetbrains.rd.platform.codeWithMe.ui

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.DialogWrapper
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel

abstract class CWMBaseAcceptUserDialog(override val project: Project, protected val userName: String, protected val clientId: ClientId,
                                       protected val isUnattended: Boolean) : DialogWrapper(project) {
  protected open fun createRightPane(): JComponent = JPanel().apply { add(JLabel(userName)) }

  protected open fun JPanel.addExtraContent() {}

  protected open fun onClose() {}

  override fun createCenterPanel(): JComponent = createRightPane().also { (it as? JPanel)?.addExtraContent() }

  override fun show() {
    try {
      super.show()
    }
    finally {
      onClose()
    }
  }
}
