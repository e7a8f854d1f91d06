// Stand-in for the IDE host: a typed data-context key.
package com.intellij.openapi.actionSystem

class DataKey<T> private constructor(val name: String) {
  @Suppress("UNCHECKED_CAST")
  fun getData(provider: DataProvider): T? = provider.getData(name) as T?

  companion object {
    fun <T> create(name: String): DataKey<T> = DataKey(name)
  }
}
