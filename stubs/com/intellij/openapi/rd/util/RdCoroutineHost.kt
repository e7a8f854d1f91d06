// Stand-in for the IDE host: the host of rd's coroutines; it is started once.
package com.intellij.openapi.rd.util

object RdCoroutineHost {
  @Volatile
  var isInitialized = false
    private set

  fun initAsync() {
    isInitialized = true
  }
}
