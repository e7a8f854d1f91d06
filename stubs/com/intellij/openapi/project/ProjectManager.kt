// Stand-in for the IDE host: keeps the open projects.
package com.intellij.openapi.project

import java.util.concurrent.CopyOnWriteArrayList

class ProjectManager private constructor() {
  private val projects = CopyOnWriteArrayList<Project>()

  val openProjects: Array<Project> get() = projects.toTypedArray()

  internal fun opened(project: Project) = projects.addIfAbsent(project)

  internal fun closed(project: Project) = projects.remove(project)

  fun closeAndDispose(project: Project): Boolean {
    project.dispose()
    return true
  }

  companion object {
    private val instance = ProjectManager()

    @JvmStatic
    fun getInstance(): ProjectManager = instance
  }
}
