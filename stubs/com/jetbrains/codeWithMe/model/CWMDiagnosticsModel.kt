// Stand-in for the IDE host: protocol model of a client's diagnostics: the client's log, and pings the backend answers.
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.RdCall

class CWMDiagnosticsModel {
  val getLog = RdCall<Unit, LogFileData?>()
  val ping = RdCall<Unit, Unit>()
  val pingUi = RdCall<Unit, Unit>()
}
