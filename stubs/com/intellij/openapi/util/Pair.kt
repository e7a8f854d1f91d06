// Stand-in for the IDE host: a pair of values.
package com.intellij.openapi.util

open class Pair<A, B>(@JvmField val first: A, @JvmField val second: B)
