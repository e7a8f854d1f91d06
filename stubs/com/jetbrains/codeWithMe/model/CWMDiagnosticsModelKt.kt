// Stand-in for the IDE host: the diagnostics model extension of a protocol.
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol

val IProtocol.diagnosticsModel: CWMDiagnosticsModel
  get() = getOrCreateExtension(CWMDiagnosticsModel::class.java) { CWMDiagnosticsModel() }
