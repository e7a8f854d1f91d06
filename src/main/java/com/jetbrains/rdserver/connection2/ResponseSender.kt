package com.jetbrains.rdserver.connection2

import com.intellij.codeWithMe.connection.ClientEnvironment
import com.intellij.codeWithMe.connection.ConnectionLinks
import com.intellij.openapi.application.ApplicationInfo
import com.intellij.openapi.project.Project
import com.intellij.remoteDev.downloader.CodeWithMeClientDownloader
import com.jetbrains.codeWithMe.download.DownloadRequest
import java.net.URI

// Hands a join link sent to this IDE on to the client: resolves it for this IDE and launches the client with it
class ResponseSender {
  fun send(project: Project?, joinLink: String) {
    val parameters = ConnectionLinks.parse(URI(joinLink))
      .resolve(DownloadRequest(ApplicationInfo.getInstance().build.toString(), ClientEnvironment.current()))
    CodeWithMeClientDownloader.launchClient(project, parameters)
  }
}
