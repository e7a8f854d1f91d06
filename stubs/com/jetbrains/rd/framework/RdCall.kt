// Stand-in for the IDE host: an rd call; the side that set a handler answers the requests the other side starts.
package com.jetbrains.rd.framework

import com.intellij.openapi.rd.util.launchBackground
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isNotAlive
import kotlinx.coroutines.CancellationException

class RdCall<TReq, TRes> {
  @Volatile
  private var handler: ((TReq) -> TRes)? = null

  @Volatile
  private var suspendHandler: (suspend (TReq) -> TRes)? = null

  fun set(handler: (TReq) -> TRes) {
    this.handler = handler
  }

  /** Answers each request in a coroutine of the caller's lifetime: the task's result is set once [handler] returns or fails. */
  fun setSuspend(handler: suspend (TReq) -> TRes) {
    suspendHandler = handler
  }

  fun start(lifetime: Lifetime, request: TReq): RdTask<TRes> = RdTask<TRes>().also { task ->
    val handler = handler
    val suspendHandler = suspendHandler
    when {
      lifetime.isNotAlive -> task.result.set(RdTaskResult.Cancelled())
      suspendHandler != null -> lifetime.launchBackground {
        task.result.set(try {
          RdTaskResult.Success(suspendHandler(request))
        }
        catch (e: CancellationException) {
          RdTaskResult.Cancelled()
        }
        catch (t: Throwable) {
          RdTaskResult.Fault(t)
        })
      }
      handler == null -> task.result.set(RdTaskResult.Fault(IllegalStateException("No handler for the call")))
      else -> task.result.set(try { RdTaskResult.Success(handler(request)) } catch (e: Exception) { RdTaskResult.Fault(e) })
    }
  }
}
