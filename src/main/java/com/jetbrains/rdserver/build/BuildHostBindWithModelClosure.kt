/*
 * The coroutine body that BuildHost launches on the UI thread; it ignores its scope and binds the
 * model.
 */
package com.jetbrains.rdserver.build

import kotlinx.coroutines.CoroutineScope

internal class BuildHostBindWithModelClosure(
        private val host: BuildHost
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.bindWithModel()
    }
}
