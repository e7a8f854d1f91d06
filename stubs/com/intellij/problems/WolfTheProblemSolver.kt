// Stand-in for the IDE host: a project's files with problems, found by highlighting or reported by outside sources.
package com.intellij.problems

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile

/**
 * A file counts as a problem file if highlighting flagged it or any outside source reported it.
 */
class WolfTheProblemSolver {
  private val problemFiles = LinkedHashSet<VirtualFile>()
  private val externalProblems = LinkedHashMap<VirtualFile, MutableSet<Any>>()

  fun weHaveGotProblems(file: VirtualFile) {
    problemFiles += file
  }

  fun reportProblemsFromExternalSource(file: VirtualFile, source: Any) {
    externalProblems.getOrPut(file) { LinkedHashSet() } += source
  }

  fun isProblemFile(file: VirtualFile): Boolean = file in problemFiles || !externalProblems[file].isNullOrEmpty()

  fun processProblemFiles(processor: (VirtualFile) -> Boolean): Boolean = problemFiles.toList().all(processor)

  fun processProblemFilesFromExternalSources(processor: (VirtualFile) -> Boolean): Boolean = externalProblems.keys.toList().all(processor)

  companion object {
    fun getInstance(project: Project): WolfTheProblemSolver = project.service()
  }
}
