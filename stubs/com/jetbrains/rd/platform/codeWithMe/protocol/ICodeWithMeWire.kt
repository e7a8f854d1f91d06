// Stand-in for the IDE host: a client's wire: its transport, the protocol over it, its state and the host's answer.
package com.jetbrains.rd.platform.codeWithMe.protocol

import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.reactive.IPropertyView

interface ICodeWithMeWire {
  val id: String
  val streamTransport: StreamTransport
  val connectionState: IPropertyView<ConnectionState>
  val protocol: Protocol

  /** The host's answer to the client; setting it sends it. */
  var connectStatus: WireConnectStatus?
}
