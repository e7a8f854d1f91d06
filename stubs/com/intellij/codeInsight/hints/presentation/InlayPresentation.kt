// Stand-in for the IDE host: what an inlay shows; its listeners hear when it changes.
package com.intellij.codeInsight.hints.presentation

import java.awt.Dimension
import java.awt.Rectangle

interface InlayPresentation {
  fun addListener(listener: PresentationListener)
}

interface PresentationListener {
  fun contentChanged(area: Rectangle)

  fun sizeChanged(previous: Dimension, current: Dimension)
}

class PresentationRenderer(val presentation: InlayPresentation)
