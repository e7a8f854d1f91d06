// Stand-in for the IDE host: an action that the IDE updates before it shows it and performs when it is invoked.
package com.intellij.openapi.actionSystem

abstract class AnAction {
  open fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.EDT

  open fun update(e: AnActionEvent) {}

  abstract fun actionPerformed(e: AnActionEvent)

  val templatePresentation: Presentation = Presentation()
}
