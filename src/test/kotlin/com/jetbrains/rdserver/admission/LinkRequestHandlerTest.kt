package com.jetbrains.rdserver.admission

import io.netty.handler.codec.http.DefaultFullHttpRequest
import io.netty.handler.codec.http.HttpMethod
import io.netty.handler.codec.http.HttpVersion
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class LinkRequestHandlerTest {
  @Test
  fun `the join-link endpoint cannot load, its string table being hidden`() {
    val request = DefaultFullHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.POST, "/")
    val failure = assertThrows<ExceptionInInitializerError> { LinkRequestHandler().isSupported(request) }
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, failure.cause)
    request.release()
  }
}
