// Stand-in for the IDE host: the kinds of heavy work that hold back highlighting.
package com.intellij.util

object HeavyProcessLatch {
  enum class Type { Indexing, Syncing, Processing }
}
