package com.jetbrains.rdserver.connection2

import com.intellij.openapi.project.Project
import com.intellij.remoteDev.downloader.CodeWithMeClientDownloader
import java.net.URI

// Hands a join link sent to this IDE on to the client, which the downloader fetches and starts for it
class ResponseSender {
  fun send(project: Project?, joinLink: String) {
    CodeWithMeClientDownloader.launchClient(project, URI(joinLink))
  }
}
