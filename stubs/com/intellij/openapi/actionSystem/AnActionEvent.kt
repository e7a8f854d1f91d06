// Stand-in for the IDE host: the event of an action's update or performance: the project, the place, the presentation.
package com.intellij.openapi.actionSystem

import com.intellij.openapi.project.Project

class AnActionEvent(val project: Project?, val place: String, val presentation: Presentation = Presentation()) {
  companion object {
    @JvmStatic
    fun createFromDataContext(place: String, presentation: Presentation, dataContext: DataContext): AnActionEvent =
      AnActionEvent(dataContext.getData(CommonDataKeys.PROJECT.name) as Project?, place, presentation)
  }
}
