package com.jetbrains.rdserver.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that binds the notifications host to its protocol model.
 */
internal class BackendNotificationsHostClosure(private val host: BackendNotificationsHost) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    host.bindWithModel()
  }
}
