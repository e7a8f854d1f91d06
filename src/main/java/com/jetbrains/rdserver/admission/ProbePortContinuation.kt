/*
 * Holds the suspension state of ListenerService.probePort: on resumption it stores the result,
 * sets the sign bit of label and calls probePort again with this object. The file suppression lets
 * it subclass the standard library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jetbrains.rdserver.admission

import java.net.InetSocketAddress
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ProbePortContinuation(
    private val outer: ListenerService,
    continuation: Continuation<ProbePortContinuation?>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    /**
     * Fields that the re-entered probePort can read and write; this class itself writes only
     * result and label.
     */
    var savedArg: Any? = null
    var savedState: Any? = null
    var savedIndex = 0
    var savedCount = 0
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Calls probePort as a plain three-argument function, passing a null address and this
        // object in the continuation position.
        return (ListenerService::probePort as (ListenerService, InetSocketAddress?, Continuation<Any?>) -> Any?)(outer, null as InetSocketAddress?, this)
    }
}
