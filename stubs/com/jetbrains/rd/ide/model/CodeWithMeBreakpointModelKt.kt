// Stand-in for the IDE host: the breakpoint model extension of a protocol.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol

val IProtocol.codeWithMeBreakpointModel: CodeWithMeBreakpointModel
  get() = getOrCreateExtension(CodeWithMeBreakpointModel::class.java) { CodeWithMeBreakpointModel() }
