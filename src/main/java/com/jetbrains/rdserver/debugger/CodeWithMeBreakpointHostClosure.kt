package com.jetbrains.rdserver.debugger

import kotlinx.coroutines.CoroutineScope

/**
 * Binds the breakpoint host with its model
 */
internal class CodeWithMeBreakpointHostClosure(private val host: CodeWithMeBreakpointHost) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        host.bindWithModel()
    }
}
