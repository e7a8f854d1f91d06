// Stand-in for the IDE host: marks values of one class with markers of a debugger.
package com.intellij.xdebugger.frame

import org.jetbrains.concurrency.Promise

abstract class XValueMarkerProvider<V : XValue, M>(val valueClass: Class<V>) {
  abstract fun canMark(value: V): Boolean
  abstract fun getMarker(value: V): M?
  abstract fun markValueAsync(value: V): Promise<M>
  abstract fun unmarkValueAsync(value: V, marker: M): Promise<Any>
}
