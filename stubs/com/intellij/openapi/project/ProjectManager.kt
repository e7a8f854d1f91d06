// Stand-in for the IDE host: keeps the open projects; one that opens is announced, then its project activities run.
package com.intellij.openapi.project

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.util.application
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CopyOnWriteArrayList

class ProjectManager private constructor() {
  private val projects = CopyOnWriteArrayList<Project>()

  val openProjects: Array<Project> get() = projects.toTypedArray()

  internal fun opened(project: Project) {
    projects.addIfAbsent(project)
    application.messageBus.syncPublisher(ProjectManagerListener.TOPIC).projectOpened(project)
    try {
      // Activities run here, blocking, inside the Project constructor; the IDE runs them in
      // coroutines after the project opens.
      runBlocking { ProjectActivity.EP_NAME.extensionList.forEach { it.execute(project) } }
    }
    catch (t: Throwable) {
      Logger.getInstance(ProjectManager::class.java).error("A project activity failed on $project", t)
    }
  }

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
