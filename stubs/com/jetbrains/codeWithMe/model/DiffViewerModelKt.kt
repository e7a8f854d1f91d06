// Stand-in for the IDE host: the diff viewer model extension of a protocol.
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol

val IProtocol.diffViewerModel: DiffViewerModel get() = getOrCreateExtension(DiffViewerModel::class.java) { DiffViewerModel() }
