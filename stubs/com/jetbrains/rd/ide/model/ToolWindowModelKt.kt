// Stand-in for the IDE host: the tool-window model extension of a protocol.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol

val IProtocol.toolWindowModel: ToolWindowModel
  get() = getOrCreateExtension(ToolWindowModel::class.java) { ToolWindowModel() }
