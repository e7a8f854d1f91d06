// Stand-in for the IDE host: a byte stream to a client.
package com.jetbrains.rd.platform.codeWithMe.protocol

import java.io.InputStream
import java.io.OutputStream

interface StreamTransport {
  val input: InputStream
  val output: OutputStream
}
