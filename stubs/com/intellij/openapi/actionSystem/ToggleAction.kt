// Stand-in for the IDE host: an action with an on/off state.
package com.intellij.openapi.actionSystem

abstract class ToggleAction : AnAction() {
  abstract fun isSelected(e: AnActionEvent): Boolean
}
