package com.jetbrains.rdserver.requests

import com.jetbrains.rd.ide.model.RdPatch
import com.jetbrains.rd.ide.model.RdRefreshRequest
import com.jetbrains.rd.ide.model.RdSaveAllRequest
import com.jetbrains.rd.ide.model.requestModel
import com.jetbrains.rdserver.core.RemoteProjectSession
import com.jetbrains.rdserver.document.BackendPatchExecutorDelegate
import com.jetbrains.rdserver.document.BackendRefreshExecutorDelegate
import com.jetbrains.rdserver.document.BackendSaveAllExecutorDelegate

/** Hands each request that the client sends over its session's protocol to the delegate of its kind, and answers with its response. */
class BackendRequestHost(session: RemoteProjectSession) {
  init {
    val context = RequestExecutionContext(session)
    session.protocol.requestModel.execute.setSuspend { request ->
      when (request) {
        is RdPatch -> BackendPatchExecutorDelegate().execute(context, request)
        is RdSaveAllRequest -> BackendSaveAllExecutorDelegate().execute(context, request)
        is RdRefreshRequest -> BackendRefreshExecutorDelegate().execute(context, request)
      }
    }
  }
}
