package com.jetbrains.rdserver.document

import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.RdRefreshRequest
import com.jetbrains.rd.ide.model.RdSaveAllRequest
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.guestSession
import com.jetbrains.rdserver.requests.RequestExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class RequestDelegatesTest {
  @Test
  fun `a client's save-all and refresh requests fail on the hidden look-up before any is done`() {
    val project = Project("requests")
    val lifetime = LifetimeDefinition()
    val context = RequestExecutionContext(guestSession(lifetime, project))
    assertThrows<NoSuchMethodError> { runBlocking { BackendSaveAllExecutorDelegate().execute(context, RdSaveAllRequest(1)) } }
    assertThrows<NoSuchMethodError> { runBlocking { BackendRefreshExecutorDelegate().execute(context, RdRefreshRequest(2)) } }
    lifetime.terminate()
    project.dispose()
  }
}
