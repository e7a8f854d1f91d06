package com.jetbrains.rdserver.requests

import com.jetbrains.rd.ide.model.RdResponse

/** Executes one kind of a client's requests, answering each with a response of its id. */
interface BackendAsyncRequestDelegate<T> {
  suspend fun execute(context: RequestExecutionContext, request: T): RdResponse
}
