package com.jetbrains.rdserver.diagnostics

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.rd.util.launchOnUi
import com.jetbrains.codeWithMe.model.diagnosticsModel
import com.jetbrains.rd.framework.RdTask
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.core.RemoteProjectSession

/** Diagnostics of a client's connection: answers its pings and fetches its log. */
class BackendDiagnosticsHost(internal val session: RemoteProjectSession) : LifetimedService() {
  init {
    serviceLifetime.launchOnUi(action = BackendDiagnosticsHostClosure(this))
  }

  internal fun bindWithModel() {
    val model = session.protocol.diagnosticsModel
    model.ping.set(BackendDiagnosticsHostPingClosure)
    // answered on the UI thread, so a client sees whether the backend's UI responds
    model.pingUi.set { ApplicationManager.getApplication().invokeAndWait { BackendDiagnosticsHostPingUiClosure(it) } }
  }

  /** Asks the client for its log; the result is the request to transfer that file. */
  fun getLog(): RdTask<FileTransmissionRequest?> {
    val task = RdTask<FileTransmissionRequest?>()
    session.protocol.diagnosticsModel.getLog.start(serviceLifetime, Unit).result.advise(serviceLifetime) { result ->
      if (result != null) task.result.set(BackendDiagnosticsHostLogToTransmissionRequestClosure(result))
    }
    return task
  }
}
