package com.jetbrains.rdserver.unattendedHost.customization.controlCenter

import java.net.InetAddress

// The names of this host that the Gateway's control center shows
class GatewayControlCenterProvider {
  val hostnameLong: String
    get() = InetAddress.getLocalHost().canonicalHostName

  val hostnameShort: String
    get() = hostnameLong.substringBefore('.')
}
