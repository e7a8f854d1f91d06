package com.jetbrains.rdserver.lux.services

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteAppSession
import com.jetbrains.rdserver.lux.adaptor.LuxComponentAdapter
import com.jetbrains.rdserver.lux.awt.graphics.LuxGraphicsConfiguration
import com.jetbrains.rdserver.lux.awt.peer.LuxComponentPeer
import com.jetbrains.rdserver.lux.awt.peer.LuxWindowPeer
import java.awt.Component
import java.awt.Rectangle
import java.awt.Window
import java.util.concurrent.atomic.AtomicInteger

/** Per client: shows backend components on the client through lux peers that paint them there. */
class LuxHostService {
  private val nextLuxId = AtomicInteger()

  /** Gives [component] a lux id and a peer that paints it for the client until [lifetime] ends. */
  fun luxifyComponent(lifetime: Lifetime, component: Component, fosterParent: Component?): LuxComponentAdapter {
    val configuration = LuxGraphicsConfiguration(Rectangle(0, 0, maxOf(component.width, 1), maxOf(component.height, 1)))
    val adapter = LuxComponentAdapter(nextLuxId.incrementAndGet(), component, configuration)
    val peer = if (component is Window) LuxWindowPeer(adapter) else LuxComponentPeer(adapter)
    peer.setVisible(component.isVisible)
    lifetime.onTermination { peer.dispose() }
    return adapter
  }

  companion object {
    /** Lux is used when the system property "lux.enabled" is true. */
    val luxEnabled: Boolean get() = java.lang.Boolean.getBoolean("lux.enabled")

    fun instance(session: RemoteAppSession): LuxHostService = session.getService(LuxHostService::class.java)
  }
}
