/*
 * Converts the client's log-fetch task result into a file transmission result of the same outcome
 * kind.
 */
package com.jetbrains.rdserver.diagnostics

import com.jetbrains.codeWithMe.model.LogFileData
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.ide.model.FileTransmissionRequest

internal object BackendDiagnosticsHostLogToTransmissionRequestClosure : (RdTaskResult<LogFileData?>) -> RdTaskResult<FileTransmissionRequest?> {

  override fun invoke(result: RdTaskResult<LogFileData?>): RdTaskResult<FileTransmissionRequest?> {
    // A Success with no log data stays a Success holding null, and a Fault keeps its original
    // error.
    return when (result) {
      is RdTaskResult.Success -> RdTaskResult.Success(result.value?.let { FileTransmissionRequest(it.name, it.uuid) })
      is RdTaskResult.Cancelled -> RdTaskResult.Cancelled()
      is RdTaskResult.Fault -> RdTaskResult.Fault(result.error)
    }
  }
}
