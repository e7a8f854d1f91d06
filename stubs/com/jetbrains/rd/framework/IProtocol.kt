// Stand-in for the IDE host: an rd protocol to one client; its models are extensions created on first use.
package com.jetbrains.rd.framework

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler

interface IProtocol {
  val name: String
  val scheduler: IScheduler
  val lifetime: Lifetime

  fun <T : Any> getOrCreateExtension(clazz: Class<T>, create: () -> T): T
}
