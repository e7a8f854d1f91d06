// Stand-in for the IDE host: the number of guests the licence allows; like a licence server, the stand-in grants none.
package com.jetbrains.rd.platform.codeWithMe.limits

object ClientsLimit {
  @JvmStatic
  fun maxClients(): Int = 0
}
