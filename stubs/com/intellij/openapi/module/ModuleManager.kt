// Stand-in for the IDE host: the modules of a project.
package com.intellij.openapi.module

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project

class ModuleManager {
  var modules: Array<Module> = emptyArray()

  companion object {
    @JvmStatic
    fun getInstance(project: Project): ModuleManager = project.service()
  }
}
