// Stand-in for the IDE host: rd signal, a source whose values are fired by hand.
package com.jetbrains.rd.util.reactive

interface ISignal<T> : ISource<T> {
  fun fire(value: T)
}
