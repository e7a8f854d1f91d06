// Stand-in for the IDE host: the tree of disposables; disposing a parent disposes its children first.
package com.intellij.openapi.util

import com.intellij.openapi.Disposable
import java.util.IdentityHashMap

/**
 * Registering a child under an already disposed parent disposes the child at once in this stub,
 * where the IntelliJ Platform's Disposer throws.
 */
object Disposer {
  private val children = IdentityHashMap<Disposable, MutableList<Disposable>>()
  private val disposed = java.util.Collections.newSetFromMap(java.util.WeakHashMap<Disposable, Boolean>())

  @JvmStatic
  fun newDisposable(): Disposable = newDisposable("newDisposable")

  @JvmStatic
  fun newDisposable(debugName: String): Disposable = object : Disposable {
    override fun dispose() {}
    override fun toString() = debugName
  }

  @JvmStatic
  fun register(parent: Disposable, child: Disposable) {
    val parentDisposed = synchronized(this) {
      disposed.contains(parent).also { if (!it) children.getOrPut(parent) { ArrayList() }.add(child) }
    }
    if (parentDisposed) dispose(child)
  }

  @JvmStatic
  fun isDisposed(disposable: Disposable): Boolean = synchronized(this) { disposed.contains(disposable) }

  @JvmStatic
  fun dispose(disposable: Disposable) {
    val toDispose = synchronized(this) {
      if (!disposed.add(disposable)) return
      children.remove(disposable).orEmpty()
    }
    for (child in toDispose.asReversed()) dispose(child)
    disposable.dispose()
  }
}
