/*
 * Checks four hosts of a guest project session: problem files, navigation and refresh, the file
 * structure host, and the go-to log. Every test gets a fresh project and lifetime. close ends the
 * lifetime before disposing the project, so whatever a session bound to the lifetime ends before
 * its project does.
 */
package com.jetbrains.rdserver

import com.intellij.openapi.fileEditor.FileEditorManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.openapi.vfs.VirtualFileManager
import com.intellij.problems.WolfTheProblemSolver
import com.jetbrains.rd.ide.model.RdNavigationRequest
import com.jetbrains.rd.ide.model.problemsModel
import com.jetbrains.rd.ide.model.vfsModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.io.File
import java.util.logging.Handler
import java.util.logging.LogRecord

class ProjectHostsTest {
  private val project = Project("hosts")
  private val lifetime = LifetimeDefinition()

  @AfterEach
  fun close() {
    lifetime.terminate()
    project.dispose()
  }

  /**
   * A bare virtual file that carries only a URL, which is enough for the problem solver and for
   * the URL comparisons.
   */
  private fun file(url: String) = object : VirtualFile() {
    override val url = url
  }

  @Test
  fun `the files with problems, found or reported, reach the client when its session starts`() {
    val solver = WolfTheProblemSolver.getInstance(project)
    solver.weHaveGotProblems(file("file:///a.kt"))
    solver.reportProblemsFromExternalSource(file("file:///b.kt"), "compiler")
    val session = startGuestSession(lifetime, project)
    // The start already flushed the event thread once; flushing again lets work posted in that
    // round run before the model is read.
    flushEdt()
    assertEquals(setOf("file:///a.kt", "file:///b.kt"), session.protocol.problemsModel.problemFiles.toSet())
  }

  @Test
  fun `the client's navigation opens an existing file, and its refresh forgets a deleted one`() {
    val session = startGuestSession(lifetime, project)
    flushEdt()
    val temp = File.createTempFile("navigate", ".kt")
    session.solution.navigate.fire(RdNavigationRequest("file://$temp"))
    session.solution.navigate.fire(RdNavigationRequest("file://$temp.missing"))
    val opened = FileEditorManager.getInstance(project).selectedFile!!
    assertEquals("file://$temp", opened.url)

    temp.delete()
    val count = VirtualFileManager.getInstance().modificationCount
    session.protocol.vfsModel.refresh.fire(Unit)
    // One refresh signal must raise the modification count by exactly one.
    assertEquals(count + 1, VirtualFileManager.getInstance().modificationCount)
    assertNull(VirtualFileManager.getInstance().findFileByUrl(opened.url))
  }

  @Test
  fun `the file structure host is not made, its binding's class fails to load on its hidden blank table`() {
    val session = guestSession(lifetime, project)
    val error = assertThrows<IllegalStateException> { session.getService(BackendFileStructureHost::class.java) }
    // The last link of the cause chain is the root failure.
    assertInstanceOf(ArrayIndexOutOfBoundsException::class.java, generateSequence<Throwable>(error) { it.cause }.last())
  }

  @Test
  fun `the go-to log writes under the go-to host's name`() {
    val logged = ArrayList<String>()
    // The handler listens on the logger named # plus the host's class name, here
    // #com.jetbrains.rdserver.BackendGotoHost, and LOG must write to it.
    java.util.logging.Logger.getLogger("#" + BackendGotoHost::class.java.name).addHandler(object : Handler() {
      override fun publish(record: LogRecord) { logged += record.message }
      override fun flush() {}
      override fun close() {}
    })
    LOG.info("goto")
    assertEquals(listOf("goto"), logged)
  }
}
