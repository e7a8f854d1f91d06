// Stand-in for the IDE host: the logger helpers (logger<T>(), thisLogger(), lazy debug/trace, getOrLogException).
package com.intellij.openapi.diagnostic

inline fun <reified T : Any> logger(): Logger = Logger.getInstance(T::class.java)

inline fun <reified T : Any> T.thisLogger(): Logger = Logger.getInstance(T::class.java)

inline fun Logger.debug(lazyMessage: () -> String) {
  if (isDebugEnabled) debug(lazyMessage())
}

inline fun Logger.trace(lazyMessage: () -> String) {
  if (isTraceEnabled) trace(lazyMessage())
}

/** Logs the failure of [this] result (rethrowing control-flow exceptions) and returns its value or null. */
fun <T> Result<T>.getOrLogException(logger: Logger): T? = onFailure { e ->
  if (e is ControlFlowException) throw e
  logger.error(e)
}.getOrNull()
