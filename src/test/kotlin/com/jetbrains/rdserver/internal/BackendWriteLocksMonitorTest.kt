/*
 * Checks that BackendWriteLocksMonitor, once built on a project session, reports write actions to
 * the client through the solution's writeLockAcquired signal. Reports are gathered in a blocking
 * queue, and the test waits up to five seconds for the first one instead of assuming it arrives at
 * once.
 */
package com.jetbrains.rdserver.internal

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.runWriteAction
import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.ide.model.WriteLockInfo
import com.jetbrains.rd.platform.protocol.EdtScheduler
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class BackendWriteLocksMonitorTest {
  @Test
  fun `the write-lock holders reach the client merged, each distinct one once and all in order`() {
    val project = Project("locks")
    val lifetime = LifetimeDefinition()
    val appSession = RemoteAppSessionImpl(lifetime, ClientId("guest"), Protocol("guest", EdtScheduler, lifetime))
    val session = RemoteProjectSessionImpl(appSession, project, Solution("locks"))
    val reports = LinkedBlockingQueue<WriteLockInfo>()
    session.solution.writeLockAcquired.advise(lifetime) { reports += it }
    // The monitor is created after the subscription and before the write actions, so the report
    // for those actions is caught.
    BackendWriteLocksMonitor(session, lifetime)
    val action = {}
    runWriteAction(action)
    runWriteAction(action)
    // Two runs of the same lambda give one merged report. It has one distinct holder, and its
    // sequence lists the lambda's class name twice, in run order.
    val report = reports.poll(5, TimeUnit.SECONDS)!!
    assertEquals(1, report.holders.size)
    assertEquals(List(2) { action.javaClass.name }, report.sequence)
    lifetime.terminate()
    project.dispose()
  }
}
