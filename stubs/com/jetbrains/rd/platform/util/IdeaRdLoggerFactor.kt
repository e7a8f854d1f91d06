// Stand-in for the IDE host: rd logger factory that writes rd logging through the IDE logger.
package com.jetbrains.rd.platform.util

import com.jetbrains.rd.util.ILoggerFactory
import com.jetbrains.rd.util.LogLevel
import com.jetbrains.rd.util.Logger

/**
 * Maps rd levels onto an IDE logger per category; Fatal logs as error, and Trace is written
 * without the throwable.
 */
object IdeaRdLoggerFactor : ILoggerFactory {
  override fun getLogger(category: String): Logger = object : Logger {
    private val ideLogger = com.intellij.openapi.diagnostic.Logger.getInstance(category)

    override fun isEnabled(level: LogLevel) = when (level) {
      LogLevel.Trace -> ideLogger.isTraceEnabled
      LogLevel.Debug -> ideLogger.isDebugEnabled
      else -> true
    }

    override fun log(level: LogLevel, message: Any?, throwable: Throwable?) {
      val text = message?.toString()
      when (level) {
        LogLevel.Trace -> if (ideLogger.isTraceEnabled) ideLogger.trace(text)
        LogLevel.Debug -> ideLogger.debug(text, throwable)
        LogLevel.Info -> ideLogger.info(text, throwable)
        LogLevel.Warn -> ideLogger.warn(text, throwable)
        LogLevel.Error, LogLevel.Fatal -> ideLogger.error(text, throwable)
      }
    }
  }
}
