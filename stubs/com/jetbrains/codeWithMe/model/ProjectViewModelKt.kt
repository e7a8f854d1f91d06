// Stand-in for the IDE host: the project view model extension of a protocol.
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol

val IProtocol.projectViewModel: ProjectViewModel
  get() = getOrCreateExtension(ProjectViewModel::class.java) { ProjectViewModel() }
