// Stand-in for the IDE host: suspends until a promise is done.
package org.jetbrains.concurrency

import kotlinx.coroutines.future.await as awaitFuture

suspend fun <T> Promise<T>.await(): T = future.awaitFuture()
