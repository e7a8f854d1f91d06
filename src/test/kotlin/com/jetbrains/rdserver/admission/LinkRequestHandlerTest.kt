/*
 * The single registered HTTP request handler must fail in class loading when asked whether it
 * supports a POST to the root path.
 */
package com.jetbrains.rdserver.admission

import com.jetbrains.rdserver.assertFailsOnHiddenTable
import io.netty.handler.codec.http.DefaultFullHttpRequest
import io.netty.handler.codec.http.HttpMethod
import io.netty.handler.codec.http.HttpVersion
import org.jetbrains.ide.HttpRequestHandler
import org.junit.jupiter.api.Test

class LinkRequestHandlerTest {
  @Test
  fun `the join-link endpoint that the descriptor declares cannot load, its string table being hidden`() {
    val request = DefaultFullHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.POST, "/")
    assertFailsOnHiddenTable { HttpRequestHandler.EP_NAME.extensionList.single().isSupported(request) }
    // Releases the request's reference-counted buffer.
    request.release()
  }
}
