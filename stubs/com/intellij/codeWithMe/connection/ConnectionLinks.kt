// Stand-in for the IDE host: join links; a link names the client to fetch in its query (download=..., fallback=...).
package com.intellij.codeWithMe.connection

import com.jetbrains.codeWithMe.download.DownloadRequest
import java.net.URI

object ConnectionLinks {
  class Link(private val parameters: Map<String, String>, private val link: URI) {
    fun resolve(request: DownloadRequest) = Parameters(
      parameters["download"] ?: "${link.scheme}://${link.authority}/client/${request.build}/${request.environment.os}-${request.environment.arch}",
      parameters["fallback"])
  }

  class Parameters(private val downloadUrl: String, private val fallbackDownloadUrl: String?) {
    fun downloadUrl() = downloadUrl
    fun fallbackDownloadUrl() = fallbackDownloadUrl
  }

  @JvmStatic
  fun parse(link: URI) = Link(link.rawQuery.orEmpty().split('&').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }, link)
}
