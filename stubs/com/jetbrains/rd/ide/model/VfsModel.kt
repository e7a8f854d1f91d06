// Stand-in for the IDE host: protocol model of the client's requests to refresh the host's files.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.Signal

class VfsModel {
  val refresh = Signal<Unit>()
}

val IProtocol.vfsModel: VfsModel get() = getOrCreateExtension(VfsModel::class.java) { VfsModel() }
