// Stand-in for the IDE host: a highlighted range of an editor's text, with its tooltip, its id and user data.
package com.intellij.openapi.editor.ex

import com.intellij.openapi.editor.markup.RangeHighlighter
import com.intellij.openapi.util.Key
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class RangeHighlighterEx(override val startOffset: Int, override val endOffset: Int, val layer: Int) : RangeHighlighter, RangeMarkerEx {
  override val id = lastId.incrementAndGet()
  var errorStripeTooltip: Any? = null
  private val userData = ConcurrentHashMap<Key<*>, Any>()

  fun copyFrom(other: RangeHighlighterEx) {
    errorStripeTooltip = other.errorStripeTooltip
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T> getUserData(key: Key<T>): T? = userData[key] as T?

  override fun <T> putUserData(key: Key<T>, value: T?) {
    if (value == null) userData.remove(key) else userData[key] = value
  }

  private companion object {
    val lastId = AtomicLong()
  }
}
