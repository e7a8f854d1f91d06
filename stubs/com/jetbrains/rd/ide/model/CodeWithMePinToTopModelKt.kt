// Stand-in for the IDE host: the pin-to-top model extension of a protocol.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol

val IProtocol.codeWithMePinToTopModel: CodeWithMePinToTopModel
  get() = getOrCreateExtension(CodeWithMePinToTopModel::class.java) { CodeWithMePinToTopModel() }
