package com.jetbrains.rdserver.navigation

import kotlinx.coroutines.CoroutineScope

// Subscribes to the solution's navigation signal for as long as the service lives
internal class BackendNavigationHostClosure(private val host: BackendNavigationHost) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val navigate = host.session.solution.navigate
    navigate.advise(host.serviceLifetime, BackendNavigationHostOpenFileClosure(host))
  }
}
