// Stand-in for the IDE host: rd model of a project (a solution) opened for a client, and its requests to open a file.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal

data class RdNavigationRequest(val fileUrl: String)

class Solution(val name: String) {
  val isLoaded = Property(false)
  val solutionLifecycle = SolutionLifecycleModel()
  val writeLockAcquired = Signal<WriteLockInfo>()
  val navigate = Signal<RdNavigationRequest>()
}
