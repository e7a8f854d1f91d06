package com.jetbrains.rdserver.daemon

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.Property

/** Holds back the markup sent to a client while any suppression lasts; tells of each suppression and of each release. */
class BackendMarkupSuppressor {
  private val reasons = ArrayList<String>()
  val isSuppressed = Property(false)

  fun suppress(lifetime: Lifetime, reason: String) {
    synchronized(reasons) { reasons += reason }
    isSuppressed.value = true
    lifetime.onTermination {
      if (synchronized(reasons) { reasons.remove(reason); reasons.isEmpty() }) isSuppressed.value = false
    }
  }

  /** Calls [action] at each suppression, with a lifetime that ends at its release. */
  fun onSuppress(lifetime: Lifetime, action: (Lifetime) -> Unit) {
    val onSuppress = BackendMarkupSuppressorOnSuppressClosure(action)
    var suppression: LifetimeDefinition? = null
    isSuppressed.advise(lifetime) { suppressed ->
      suppression?.terminate()
      suppression = if (suppressed) lifetime.createNested().also(onSuppress) else null
    }
  }

  /** Calls [action] at each release. */
  fun onRelease(lifetime: Lifetime, action: () -> Unit) = isSuppressed.change.advise(lifetime, BackendMarkupSuppressorOnReleaseClosure(action))
}

object BackendMarkupSuppressors {
  /** A suppressor that is suppressed, for [reason], whenever [parent] is. */
  fun createSuppressor(lifetime: Lifetime, parent: BackendMarkupSuppressor, reason: String): BackendMarkupSuppressor =
    BackendMarkupSuppressor().also { parent.onSuppress(lifetime, BackendMarkupSuppressorsCreateSuppressorClosure(it, reason)) }
}
