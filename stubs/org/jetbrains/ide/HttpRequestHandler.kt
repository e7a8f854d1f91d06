// Stand-in for the IDE host: a handler of the IDE's built-in HTTP server.
package org.jetbrains.ide

import com.intellij.openapi.extensions.ExtensionPointName
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.http.FullHttpRequest
import io.netty.handler.codec.http.HttpRequest
import io.netty.handler.codec.http.QueryStringDecoder

/**
 * These defaults accept any request and forbid any origin, unlike IntelliJ, which accepts only GET
 * and HEAD and allows local origins.
 */
abstract class HttpRequestHandler {
  enum class OriginCheckResult { ALLOW, FORBID }

  open fun isSupported(request: FullHttpRequest): Boolean = true

  open fun isOriginAllowed(request: HttpRequest): OriginCheckResult = OriginCheckResult.FORBID

  abstract fun process(urlDecoder: QueryStringDecoder, request: FullHttpRequest, context: ChannelHandlerContext): Boolean

  companion object {
    val EP_NAME = ExtensionPointName<HttpRequestHandler>("com.intellij.httpRequestHandler")
  }
}
