// Stand-in for the IDE host: something that releases its resources when disposed.
package com.intellij.openapi

fun interface Disposable {
  fun dispose()
}
