// Stand-in for the IDE host: the rd scheduler of the EDT.
package com.jetbrains.rd.platform.protocol

import com.intellij.util.application
import com.jetbrains.rd.util.reactive.IScheduler

object EdtScheduler : IScheduler {
  override val isActive: Boolean get() = application.isDispatchThread

  override fun queue(action: () -> Unit) = application.invokeLater(action)
}
