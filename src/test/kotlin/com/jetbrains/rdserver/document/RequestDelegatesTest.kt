/*
 * Sends a save-all request and a refresh request through the guest session's request model, and
 * expects each one to finish as a Fault whose error is NoSuchMethodError.
 */
package com.jetbrains.rdserver.document

import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.ide.model.RdRefreshRequest
import com.jetbrains.rd.ide.model.RdSaveAllRequest
import com.jetbrains.rd.ide.model.requestModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.await
import com.jetbrains.rdserver.startGuestSession
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test

class RequestDelegatesTest {
  @Test
  fun `a client's save-all and refresh requests sent over its protocol fail on the hidden look-up before any is done`() {
    val project = Project("requests")
    val lifetime = LifetimeDefinition()
    val execute = startGuestSession(lifetime, project).protocol.requestModel.execute
    for (request in listOf(RdSaveAllRequest(1), RdRefreshRequest(2))) {
      // Each request gets its own task on the shared lifetime; ids 1 and 2 only tell the two
      // apart.
      val result = execute.start(lifetime, request).await()
      assertInstanceOf(NoSuchMethodError::class.java, (result as RdTaskResult.Fault).error)
    }
    lifetime.terminate()
    project.dispose()
  }
}
