// Stand-in for the IDE host: makes rd loggers by category.
package com.jetbrains.rd.util

interface ILoggerFactory {
  fun getLogger(category: String): Logger
}
