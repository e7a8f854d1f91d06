// Stand-in for the IDE host: Swing helpers; a link activation event for an href.
package com.intellij.util

import javax.swing.event.HyperlinkEvent

object IJSwingUtilities {
  @JvmStatic
  fun createHyperlinkEvent(href: String?, source: Any): HyperlinkEvent = HyperlinkEvent(source, HyperlinkEvent.EventType.ACTIVATED, null, href)
}
