// Stand-in for the IDE host: rd logger.
package com.jetbrains.rd.util

interface Logger {
  fun isEnabled(level: LogLevel): Boolean
  fun log(level: LogLevel, message: Any?, throwable: Throwable?)
}
