// Stand-in for the IDE host: the service is not available to this user or IDE.
package com.intellij.remoteDev.downloader.exceptions

class CodeWithMeUnavailableException(message: String) : Exception(message)
