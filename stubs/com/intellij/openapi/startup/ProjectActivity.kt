// Stand-in for the IDE host: an activity the IDE runs once a project is open.
package com.intellij.openapi.startup

import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.project.Project

interface ProjectActivity {
  suspend fun execute(project: Project)

  companion object {
    val EP_NAME = ExtensionPointName<ProjectActivity>("com.intellij.projectActivity")
  }
}
