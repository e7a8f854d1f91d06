// Stand-in for the IDE host: rd model of a solution's startup as the client sees it.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property

class SolutionLifecycleModel {
  val isReadyForTyping = Property(false)
  val fullStartupFinished = OptProperty<RdStartupResult>()
}
