// Stand-in for the IDE host: a started rd call; its result is set once it is known.
package com.jetbrains.rd.framework

import com.jetbrains.rd.util.reactive.Property

class RdTask<T> {
  val result = Property<RdTaskResult<T>?>(null)
}
