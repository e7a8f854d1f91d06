// Stand-in for the IDE host: a label that acts as a link: it opens its target, or tells its listeners, when clicked.
package com.intellij.ui

import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent
import java.net.URL
import javax.swing.JLabel
import javax.swing.event.HyperlinkEvent
import javax.swing.event.HyperlinkListener

class HyperlinkLabel(text: String) : JLabel(text) {
  private var target: String? = null

  fun setHyperlinkTarget(url: String?) {
    target = url
  }

  fun addHyperlinkListener(listener: HyperlinkListener) {
    addMouseListener(object : MouseAdapter() {
      override fun mouseClicked(e: MouseEvent) {
        listener.hyperlinkUpdate(HyperlinkEvent(this@HyperlinkLabel, HyperlinkEvent.EventType.ACTIVATED, target?.let(::URL)))
      }
    })
  }
}
