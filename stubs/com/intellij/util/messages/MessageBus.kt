// Stand-in for the IDE host: a message bus; a publisher of a topic calls every subscriber whose connection is open.
package com.intellij.util.messages

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

class MessageBus {
  internal val subscribers = CopyOnWriteArrayList<Pair<Topic<*>, Any>>()

  fun connect(parentDisposable: Disposable): MessageBusConnection {
    val connection = MessageBusConnection(this)
    Disposer.register(parentDisposable, connection)
    return connection
  }

  fun <L : Any> syncPublisher(topic: Topic<L>): L =
    topic.listenerClass.cast(Proxy.newProxyInstance(topic.listenerClass.classLoader, arrayOf(topic.listenerClass)) { _, method, args ->
      for ((t, handler) in subscribers) if (t === topic) method.invoke(handler, *(args ?: emptyArray()))
      null
    })
}
