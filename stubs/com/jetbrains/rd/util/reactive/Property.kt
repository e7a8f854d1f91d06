// Stand-in for the IDE host: rd property that holds a value and signals each change to a new value.
package com.jetbrains.rd.util.reactive

open class Property<T>(initialValue: T) : IProperty<T> {
  override val change = Signal<T>()

  @Volatile
  override var value: T = initialValue
    set(newValue) {
      if (field == newValue) return
      field = newValue
      change.fire(newValue)
    }
}
