/*
 * A suspending callback that, when invoked with a coroutine scope, calls bindToModel on the
 * backend file-system host it wraps.
 */
package com.jetbrains.rdserver.vfs

import kotlinx.coroutines.CoroutineScope

internal class BackendVirtualFileSystemHostBinding(private val host: BackendVirtualFileSystemHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.bindToModel()
    }
}
