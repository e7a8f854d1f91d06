// The example host: plays the IDE's part for the plug-in's three entry points on a stand-in project, through the plug-in's
// descriptor (META-INF/plugin.xml), and prints what each returned or threw.
package example

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.Project
import io.netty.buffer.Unpooled
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.channel.embedded.EmbeddedChannel
import io.netty.handler.codec.http.DefaultFullHttpRequest
import io.netty.handler.codec.http.HttpMethod
import io.netty.handler.codec.http.HttpVersion
import io.netty.handler.codec.http.QueryStringDecoder
import org.jetbrains.ide.HttpRequestHandler
import java.nio.file.Files

fun main() {
  // Opening the project runs the project activity that the descriptor declares; the host logs what it threw.
  val project = Project("example", Files.createTempDirectory("example-project").toString())

  // The action that the descriptor declares, as a menu updates it and then performs it.
  val action = call("ActionManager.getAction(StartCodeWithMeAction)") { ActionManager.getInstance().getAction("StartCodeWithMeAction") }
  if (action != null) {
    val event = AnActionEvent(project, "MainMenu")
    call("StartCodeWithMeAction.update") { action.update(event); "visible=${event.presentation.isVisible} enabled=${event.presentation.isEnabled}" }
    call("StartCodeWithMeAction.actionPerformed") { action.actionPerformed(event) }
  }

  // The handler that the descriptor declares to the built-in HTTP server, on a real Netty request and channel.
  val handler = call("HttpRequestHandler.EP_NAME.extensionList") { HttpRequestHandler.EP_NAME.extensionList.single() }
  if (handler != null) {
    val request = DefaultFullHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.POST, "/",
                                         Unpooled.copiedBuffer("https://localhost/join", Charsets.UTF_8))
    val channel = EmbeddedChannel(ChannelInboundHandlerAdapter())
    call("isSupported") { handler.isSupported(request) }
    call("process") { handler.process(QueryStringDecoder(request.uri()), request, channel.pipeline().firstContext()) }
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
