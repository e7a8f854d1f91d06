package com.jetbrains.rdserver.ui

import java.awt.Component
import java.awt.Point
import java.util.concurrent.ConcurrentHashMap

/** Knows where the host's components that a client shows sit on the client's screen. */
class BackendClientComponentHost {
  /** The components shown on the client, with their positions on the client's screen. */
  val anchorScreenPositions: MutableMap<Component, Point> = ConcurrentHashMap()

  init {
    instanceIfCreated = this
  }

  /** The nearest component around [component] that the client shows, and its position on the client's screen. */
  fun getAnchorComponentAndScreenPosition(component: Component): Pair<Component, Point>? =
    generateSequence(component) { it.parent }.firstNotNullOfOrNull { anchor -> anchorScreenPositions[anchor]?.let { anchor to it } }

  companion object {
    @Volatile
    var instanceIfCreated: BackendClientComponentHost? = null
      private set
  }
}
