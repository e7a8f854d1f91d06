// Stand-in for the IDE host: tells the user why the service could not be used; with no IDE frame, it logs.
package com.intellij.remoteDev.downloader.exceptions

import com.intellij.openapi.diagnostic.Logger

object CodeWithMeDownloaderExceptionHandler {
  fun handle(title: String, e: Throwable) {
    Logger.getInstance(CodeWithMeDownloaderExceptionHandler::class.java).warn(title, e)
  }
}
