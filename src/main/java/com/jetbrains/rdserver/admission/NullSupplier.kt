/*
 * A no-argument function object that always returns null when invoked.
 */
package com.jetbrains.rdserver.admission

internal object NullSupplier : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
