// Stand-in for the IDE host: an action that holds child actions, shown inline or as a popup.
package com.intellij.openapi.actionSystem

abstract class ActionGroup : AnAction() {
  var isPopup: Boolean = false

  abstract fun getChildren(e: AnActionEvent?): Array<AnAction>

  override fun actionPerformed(e: AnActionEvent) {}
}
