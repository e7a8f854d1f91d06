// The example host: plays the IDE's part for the plug-in's three entry points on a stand-in project, and prints what each returned or threw.
package example

import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.Project
import com.jetbrains.rdserver.admission.LinkRequestHandler
import com.jetbrains.rdserver.connection2.StartCodeWithMeAction
import com.jetbrains.rdserver.internal.RdServerOnProjectOpen
import io.netty.buffer.Unpooled
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.channel.embedded.EmbeddedChannel
import io.netty.handler.codec.http.DefaultFullHttpRequest
import io.netty.handler.codec.http.HttpMethod
import io.netty.handler.codec.http.HttpVersion
import io.netty.handler.codec.http.QueryStringDecoder
import kotlinx.coroutines.runBlocking
import java.nio.file.Files

fun main() {
  val project = Project("example", Files.createTempDirectory("example-project").toString())

  // The project-open activity, as the IDE runs it once a project is open.
  call("RdServerOnProjectOpen.execute") { runBlocking { RdServerOnProjectOpen().execute(project) } }

  // The action, as a menu updates it and then performs it.
  val action = call("new StartCodeWithMeAction") { StartCodeWithMeAction() }
  if (action != null) {
    val event = AnActionEvent(project, "MainMenu")
    call("StartCodeWithMeAction.update") { action.update(event); "visible=${event.presentation.isVisible} enabled=${event.presentation.isEnabled}" }
    call("StartCodeWithMeAction.actionPerformed") { action.actionPerformed(event) }
  }

  // The built-in HTTP server's handler, on a real Netty request and channel.
  val handler = call("new LinkRequestHandler") { LinkRequestHandler() }
  if (handler != null) {
    val request = DefaultFullHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.POST, "/",
                                         Unpooled.copiedBuffer("https://localhost/join", Charsets.UTF_8))
    val channel = EmbeddedChannel(ChannelInboundHandlerAdapter())
    call("LinkRequestHandler.isSupported") { handler.isSupported(request) }
    call("LinkRequestHandler.process") { handler.process(QueryStringDecoder(request.uri()), request, channel.pipeline().firstContext()) }
    call("response") { channel.readOutbound<Any>() }
  }

  project.dispose()
}

private fun <T> call(what: String, body: () -> T): T? =
  try {
    body().also { println("$what -> returned $it") }
  }
  catch (t: Throwable) {
    println("$what -> threw $t" + (t.cause?.let { ", caused by $it" } ?: ""))
    null
  }
