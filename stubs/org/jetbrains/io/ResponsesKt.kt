// Stand-in for the IDE host: sending an HTTP response on a channel.
package org.jetbrains.io

import io.netty.channel.Channel
import io.netty.handler.codec.http.DefaultFullHttpResponse
import io.netty.handler.codec.http.HttpResponse
import io.netty.handler.codec.http.HttpResponseStatus
import io.netty.handler.codec.http.HttpRequest
import io.netty.handler.codec.http.HttpVersion

fun HttpResponse.send(channel: Channel, request: HttpRequest?) {
  channel.writeAndFlush(this)
}

fun HttpResponseStatus.send(channel: Channel, request: HttpRequest?) =
  DefaultFullHttpResponse(HttpVersion.HTTP_1_1, this).send(channel, request)
