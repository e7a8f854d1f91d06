// Stand-in for the IDE host: the result of an asynchronous computation.
package org.jetbrains.concurrency

import java.util.concurrent.CompletableFuture

class Promise<T>(val future: CompletableFuture<T>)
