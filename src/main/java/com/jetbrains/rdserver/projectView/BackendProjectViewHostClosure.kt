/*
 * Wraps a BackendProjectViewHost as a suspend function; invoking it calls bindWithModel and leaves
 * the passed scope unused.
 */
package com.jetbrains.rdserver.projectView

import kotlinx.coroutines.CoroutineScope

internal class BackendProjectViewHostClosure(
  private val host: BackendProjectViewHost,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    host.bindWithModel()
  }
}
