/*
 * Hands a click on a notification's hyperlink to that notification's listener as a Swing hyperlink
 * event; with no listener set, the click is ignored.
 */
package com.jetbrains.rdserver.ui

import com.intellij.notification.Notification
import com.intellij.util.IJSwingUtilities

internal class BackendNotificationsHostActivateHyperlinkClosure(private val notification: Notification) : (String?) -> Unit {
  override operator fun invoke(href: String?) {
    val listener = notification.listener ?: return
    listener.hyperlinkUpdate(notification, IJSwingUtilities.createHyperlinkEvent(href, notification))
  }
}
