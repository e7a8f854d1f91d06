/*
 * Callback that cancels its scheduled future without interrupting a run already underway.
 */
package com.jetbrains.rdserver.admission

import java.util.concurrent.ScheduledFuture

private class CancelFutureAction(private val future: ScheduledFuture<*>) : () -> Unit {
  override fun invoke() {
    future.cancel(false)
  }
}
