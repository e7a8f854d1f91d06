// Stand-in for the IDE host: bridges between lifetimes and disposables.
package com.intellij.openapi.rd

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

/** A disposable that is disposed when this lifetime terminates. */
fun Lifetime.createNestedDisposable(debugName: String = "lifetimeToDisposable"): Disposable {
  val disposable = Disposer.newDisposable(debugName)
  onTermination { Disposer.dispose(disposable) }
  return disposable
}

/** A lifetime that terminates when this disposable is disposed. */
fun Disposable.defineNestedLifetime(): LifetimeDefinition {
  val lifetime = LifetimeDefinition()
  Disposer.register(this) { lifetime.terminate() }
  return lifetime
}
