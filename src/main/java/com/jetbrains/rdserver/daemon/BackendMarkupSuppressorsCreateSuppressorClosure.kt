/*
 * A Function1 over Lifetime that calls suppress on the held child suppressor, with the given
 * lifetime and the reason that was fixed at construction.
 */
package com.jetbrains.rdserver.daemon

import com.jetbrains.rd.util.lifetime.Lifetime

internal class BackendMarkupSuppressorsCreateSuppressorClosure(
  private val childSuppressor: BackendMarkupSuppressor,
  private val reason: String
) : Function1<Lifetime, Unit> {
  override fun invoke(lifetime: Lifetime) {
    childSuppressor.suppress(lifetime, reason)
  }
}
