/*
 * On start, the host walks the project's problem files, internal and external, on the UI thread,
 * passing closures bound to this host to the solver. syncFileProblems keeps the protocol's set of
 * problem file URLs in step with the solver.
 */
package com.jetbrains.rdserver.problems

import com.intellij.openapi.rd.util.launchOnUi
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.problems.WolfTheProblemSolver
import com.jetbrains.rd.ide.model.problemsModel
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.core.RemoteProjectSession

/** Tells the client which files of the project have problems. */
class BackendProblemFileHost(internal val session: RemoteProjectSession) : LifetimedService() {
  init {
    serviceLifetime.launchOnUi {
      val solver = WolfTheProblemSolver.getInstance(session.project)
      solver.processProblemFiles(BackendProblemFileHostSyncProblemFileClosure(this@BackendProblemFileHost))
      solver.processProblemFilesFromExternalSources(BackendProblemFileHostSyncExternalProblemFileClosure(this@BackendProblemFileHost))
    }
  }

  /**
   * Adds the URL while the solver reports the file as a problem and removes it otherwise, so a
   * call for any file brings the client's set in line.
   */
  internal fun syncFileProblems(file: VirtualFile) {
    val problemFiles = session.protocol.problemsModel.problemFiles
    if (WolfTheProblemSolver.getInstance(session.project).isProblemFile(file)) problemFiles.add(file.url) else problemFiles.remove(file.url)
  }
}
