// Stand-in for the IDE host: the IDE's logger, writing through java.util.logging (to System.err by default).
package com.intellij.openapi.diagnostic

import java.util.logging.Level

/**
 * Forwards each call to a java.util.logging logger of the same category: trace goes at FINER,
 * debug at FINE, info at INFO, warn at WARNING and error at SEVERE.
 */
class Logger private constructor(private val delegate: java.util.logging.Logger) {
  val isDebugEnabled: Boolean get() = delegate.isLoggable(Level.FINE)
  val isTraceEnabled: Boolean get() = delegate.isLoggable(Level.FINER)

  fun trace(message: String?) = delegate.log(Level.FINER, message)
  fun trace(t: Throwable?) = delegate.log(Level.FINER, t?.message, t)
  fun debug(message: String?) = delegate.log(Level.FINE, message)
  fun debug(message: String?, t: Throwable?) = delegate.log(Level.FINE, message, t)
  fun debug(t: Throwable?) = delegate.log(Level.FINE, t?.message, t)
  fun info(message: String?) = delegate.log(Level.INFO, message)
  fun info(message: String?, t: Throwable?) = delegate.log(Level.INFO, message, t)
  fun warn(message: String?) = delegate.log(Level.WARNING, message)
  fun warn(message: String?, t: Throwable?) = delegate.log(Level.WARNING, message, t)
  fun warn(t: Throwable) = delegate.log(Level.WARNING, t.message, t)
  fun error(message: String?) = delegate.log(Level.SEVERE, message)
  fun error(message: String?, t: Throwable?) = delegate.log(Level.SEVERE, message, t)
  fun error(t: Throwable) = delegate.log(Level.SEVERE, t.message, t)

  companion object {
    @JvmStatic
    fun getInstance(category: String): Logger = Logger(java.util.logging.Logger.getLogger(category))

    @JvmStatic
    fun getInstance(cl: Class<*>): Logger = getInstance("#" + cl.name)
  }
}
