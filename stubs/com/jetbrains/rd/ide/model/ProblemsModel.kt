// Stand-in for the IDE host: protocol model of the URLs of a project's files that have problems.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.ViewableSet

class ProblemsModel {
  val problemFiles = ViewableSet<String>()
}

val IProtocol.problemsModel: ProblemsModel get() = getOrCreateExtension(ProblemsModel::class.java) { ProblemsModel() }
