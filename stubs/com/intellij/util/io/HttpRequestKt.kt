// Stand-in for the IDE host: the origin, referrer and host headers of an HTTP request.
package com.intellij.util.io

import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.HttpRequest

val HttpRequest.origin: String? get() = headers().get(HttpHeaderNames.ORIGIN)

val HttpRequest.referrer: String? get() = headers().get(HttpHeaderNames.REFERER)

val HttpRequest.host: String? get() = headers().get(HttpHeaderNames.HOST)
