// Stand-in for the IDE host: the rd protocol of a client connection; it keeps one instance of each model extension.
package com.jetbrains.rd.framework

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler

class Protocol(override val name: String, override val scheduler: IScheduler, override val lifetime: Lifetime) : IProtocol {
  private val extensions = HashMap<Class<*>, Any>()

  override fun <T : Any> getOrCreateExtension(clazz: Class<T>, create: () -> T): T =
    clazz.cast(synchronized(extensions) { extensions.getOrPut(clazz, create) })
}
