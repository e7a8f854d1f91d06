/*
 * Adapts a lambda that takes a Lifetime into a Function1 that passes the lifetime to it unchanged.
 */
package com.jetbrains.rdserver.daemon

import com.jetbrains.rd.util.lifetime.Lifetime

internal class BackendMarkupSuppressorOnSuppressClosure(private val action: (Lifetime) -> Unit) : Function1<Lifetime, Unit> {
  override fun invoke(lifetime: Lifetime) {
    action(lifetime)
  }
}
