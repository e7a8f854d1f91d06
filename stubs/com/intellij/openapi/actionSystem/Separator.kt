// Stand-in for the IDE host: a separator between actions, with an optional text.
package com.intellij.openapi.actionSystem

class Separator(val text: String? = null) : AnAction() {
  override fun actionPerformed(e: AnActionEvent) {}
}
