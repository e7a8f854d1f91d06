// Stand-in for the IDE host: the event of an action's update or performance: the project, the place, the presentation.
package com.intellij.openapi.actionSystem

import com.intellij.openapi.project.Project

class AnActionEvent(val project: Project?, val place: String, val presentation: Presentation = Presentation())
