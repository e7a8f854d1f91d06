// Stand-in for the IDE host: a port forwarded between host and client, with the name and description shown for it.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

class ForwardedPort(val presentation: Presentation) {
  class Presentation(var name: String, var description: String)
}
