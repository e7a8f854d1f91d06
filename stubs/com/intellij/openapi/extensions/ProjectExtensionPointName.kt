// Stand-in for the IDE host: an extension point of a project, known by its name; a project's extensions are registered to it.
package com.intellij.openapi.extensions

import com.intellij.openapi.project.Project
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ProjectExtensionPointName<T : Any>(val name: String) {
  private val extensions = ConcurrentHashMap<Project, CopyOnWriteArrayList<T>>()

  fun getExtensions(project: Project): List<T> = extensions[project].orEmpty()

  fun registerExtension(project: Project, extension: T) {
    extensions.getOrPut(project) { CopyOnWriteArrayList() } += extension
  }
}
