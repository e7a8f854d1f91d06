// Stand-in for the IDE host: the banner above an editor: a text, action links and a close button.
package com.intellij.ui

import javax.swing.JLabel
import javax.swing.JPanel

class EditorNotificationPanel(val status: Status) : JPanel() {
  enum class Status { Error }

  val actions = LinkedHashMap<String, Runnable>()
  var closeAction: Runnable? = null
    private set

  var text: String = ""
    set(value) {
      field = value
      add(JLabel(value))
    }

  fun createActionLabel(text: String, action: Runnable) {
    actions[text] = action
  }

  fun setCloseAction(action: Runnable) {
    closeAction = action
  }
}
