// Stand-in for the IDE host: an rd call; the side that set a handler answers the requests the other side starts.
package com.jetbrains.rd.framework

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isNotAlive

class RdCall<TReq, TRes> {
  @Volatile
  private var handler: ((TReq) -> TRes)? = null

  fun set(handler: (TReq) -> TRes) {
    this.handler = handler
  }

  fun start(lifetime: Lifetime, request: TReq): RdTask<TRes> = RdTask<TRes>().also { task ->
    val handler = handler
    task.result.set(when {
      lifetime.isNotAlive -> RdTaskResult.Cancelled()
      handler == null -> RdTaskResult.Fault(IllegalStateException("No handler for the call"))
      else -> try { RdTaskResult.Success(handler(request)) } catch (e: Exception) { RdTaskResult.Fault(e) }
    })
  }
}
