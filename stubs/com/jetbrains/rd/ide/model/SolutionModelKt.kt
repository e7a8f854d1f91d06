// Stand-in for the IDE host: the solution model extension of a protocol.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol

val IProtocol.solutionModel: SolutionModel get() = getOrCreateExtension(SolutionModel::class.java) { SolutionModel() }
