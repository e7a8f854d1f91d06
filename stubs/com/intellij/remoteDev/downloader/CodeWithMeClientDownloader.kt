// Stand-in for the IDE host: fetches and starts the client for a join link; the stand-in has no client, so it keeps the links it was asked to join.
package com.intellij.remoteDev.downloader

import com.intellij.openapi.project.Project
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList

object CodeWithMeClientDownloader {
  val launchedClients = CopyOnWriteArrayList<URI>()

  fun launchClient(project: Project?, joinLink: URI) {
    launchedClients.add(joinLink)
  }

  /** A client is fetched over HTTP(S) only. */
  fun isValidDownloadUrl(url: String): Boolean = runCatching { URI(url).scheme }.getOrNull() in setOf("https", "http")
}
