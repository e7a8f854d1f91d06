// Stand-in for the IDE host: the typed key of a value kept in a holder's user data.
package com.intellij.openapi.util

class Key<T>(private val name: String) {
  override fun toString() = name
}
