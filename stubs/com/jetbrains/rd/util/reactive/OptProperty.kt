// Stand-in for the IDE host: rd optional property holding its last set value.
package com.jetbrains.rd.util.reactive

open class OptProperty<T : Any> : IOptProperty<T> {
  override val change = Signal<T>()

  @Volatile
  private var stored: T? = null

  override val valueOrNull: T? get() = stored

  override fun set(newValue: T) {
    if (stored == newValue) return
    stored = newValue
    change.fire(newValue)
  }
}
