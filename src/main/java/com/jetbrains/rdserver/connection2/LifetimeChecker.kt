package com.jetbrains.rdserver.connection2

import com.jetbrains.rd.util.lifetime.Lifetime

// Accepts the lifetime and does nothing with it.
internal object LifetimeChecker : (Lifetime) -> Unit {
    override operator fun invoke(lifetime: Lifetime) {
    }
}
