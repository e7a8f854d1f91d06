// Stand-in for the IDE host: which client to fetch: for this IDE build, on this environment.
package com.jetbrains.codeWithMe.download

import com.intellij.codeWithMe.connection.ClientEnvironment

data class DownloadRequest(val build: String, val environment: ClientEnvironment)
