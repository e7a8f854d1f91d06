/*
 * Checks the diagnostics host on a guest session. A log returned by the client becomes a file
 * transmission request with the same name and content, and both ping calls succeed. An exception
 * thrown by the client's log handler comes back as a Fault carrying its message.
 */
package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.LogFileData
import com.jetbrains.codeWithMe.model.diagnosticsModel
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.startGuestSession
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import java.io.IOException

class BackendDiagnosticsHostTest {
  @Test
  fun `the client's log becomes a file transfer request, pings are answered, a failure stays a fault`() {
    val project = Project("diagnostics")
    val lifetime = LifetimeDefinition()
    val session = startGuestSession(lifetime, project)
    val model = session.protocol.diagnosticsModel
    val host = session.getService(BackendDiagnosticsHost::class.java)

    // This handler plays the client side of getLog, returning a fixed name and content.
    model.getLog.set { LogFileData("client.log", "42") }
    // The result is read straight away, without waiting for it.
    val success = host.getLog().result.value as RdTaskResult.Success
    assertEquals(FileTransmissionRequest("client.log", "42"), success.value)

    assertInstanceOf(RdTaskResult.Success::class.java, model.ping.start(lifetime, Unit).result.value)
    assertInstanceOf(RdTaskResult.Success::class.java, model.pingUi.start(lifetime, Unit).result.value)

    // Replacing the handler makes the next request fail on the client side.
    model.getLog.set { throw IOException("no log") }
    val fault = host.getLog().result.value as RdTaskResult.Fault
    assertEquals("no log", fault.error.message)
    lifetime.terminate()
    project.dispose()
  }
}
