// Stand-in for the IDE host: the lobby server refused the connection.
package com.intellij.remoteDev.downloader.exceptions

class LobbyConnectionRefused(message: String?, cause: Throwable?) : Exception(message, cause)
