// Stand-in for the IDE host: a connection to a message bus; its subscriptions end when it is disposed.
package com.intellij.util.messages

import com.intellij.openapi.Disposable

class MessageBusConnection internal constructor(private val bus: MessageBus) : Disposable {
  private val mine = ArrayList<Pair<Topic<*>, Any>>()

  fun <L : Any> subscribe(topic: Topic<L>, handler: L) {
    val subscription = Pair<Topic<*>, Any>(topic, handler)
    mine.add(subscription)
    bus.subscribers.add(subscription)
  }

  override fun dispose() {
    bus.subscribers.removeAll(mine.toSet())
  }
}
