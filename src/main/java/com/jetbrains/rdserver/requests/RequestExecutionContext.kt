package com.jetbrains.rdserver.requests

import com.jetbrains.rdserver.core.RemoteProjectSession

/** The client session that a request is executed for. */
class RequestExecutionContext(val session: RemoteProjectSession)
