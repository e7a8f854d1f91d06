package com.jetbrains.rdserver.core

import com.intellij.util.messages.Topic
import com.jetbrains.rd.util.lifetime.Lifetime

/** Told on the application's message bus when a remote client's app session and project sessions start. */
interface RemoteClientSessionListener {
  fun appSession(lifetime: Lifetime, session: RemoteAppSessionImpl) {}

  fun projectSession(lifetime: Lifetime, session: RemoteProjectSessionImpl) {}

  companion object {
    @JvmField
    val TOPIC: Topic<RemoteClientSessionListener> = Topic(RemoteClientSessionListener::class.java)
  }
}
