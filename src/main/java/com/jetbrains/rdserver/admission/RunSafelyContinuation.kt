/*
 * Holds the suspension state of ListenerService.runSafely: on resumption it stores the result,
 * sets the sign bit of label and calls runSafely again with a null block and this object as
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jetbrains.rdserver.admission

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RunSafelyContinuation<T>(
    private val outer: ListenerService,
    continuation: Continuation<RunSafelyContinuation<*>>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // The typed reference fixes T before the cast to a plain function.
        val runSafely: suspend ListenerService.(suspend () -> T) -> T? = ListenerService::runSafely
        return (runSafely as (ListenerService, Any?, Continuation<Any?>) -> Any?)(outer, null, this)
    }
}
