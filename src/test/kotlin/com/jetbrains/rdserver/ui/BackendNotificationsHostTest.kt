/*
 * Checks BackendNotificationsHost for a started guest session. A notification that passes every
 * BackendNotificationFilter is sent over notificationsModel with its title and mapped type, and
 * its group is published under its id. A hyperlink activated on the client is passed back to the
 * notification's listener. Notifying throws, with NoSuchMethodError at the root, but only after
 * the model has been sent, so the expiry state is the part left unsynced.
 */
package com.jetbrains.rdserver.ui

import com.intellij.notification.Notification
import com.intellij.notification.NotificationDisplayType
import com.intellij.notification.NotificationGroup
import com.intellij.notification.NotificationListener
import com.intellij.notification.NotificationType
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.NewNotificationModel
import com.jetbrains.codeWithMe.model.RdNotificationDisplayType
import com.jetbrains.codeWithMe.model.RdNotificationGroupModel
import com.jetbrains.codeWithMe.model.notificationsModel
import com.jetbrains.ide.model.notifications.RdNotificationEntryType
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.flushEdt
import com.jetbrains.rdserver.startGuestSession
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class BackendNotificationsHostTest {
  @Test
  fun `a notification reaches the client with its group unless a filter blocks it, its links come back, its expiry fails on the hidden look-up`() {
    val project = Project("notifications")
    val lifetime = LifetimeDefinition()
    val session = startGuestSession(lifetime, project)
    val model = session.protocol.notificationsModel
    val sent = ArrayList<NewNotificationModel>()
    // Collects every notification model sent to the client, in order.
    model.newNotification.advise(lifetime) { sent += it }
    // The group's id, display type and title reappear in the groups entry checked below.
    NotificationGroup("builds", NotificationDisplayType.BALLOON, title = "Builds")
    // The filter blocks by title, so the "secret" notification never reaches the client. It is
    // registered with the project as its parent, so it goes away when the project is disposed.
    BackendNotificationFilter.EP_NAME.registerExtension(object : BackendNotificationFilter {
      override fun blockNotification(notification: Notification) = notification.title == "secret"
    }, project)
    val links = ArrayList<String?>()
    val shown = Notification("builds", "Done", "See <a href='log'>the log</a>", NotificationType.WARNING)
    shown.listener = NotificationListener { _, event -> links += event.description }

    Notification("builds", "secret", "", NotificationType.INFORMATION).notify(project)
    // the model is sent, then tying its expiry to the client's fails on the BootstrapFactory look-up
    val failure = assertThrows<Throwable> { shown.notify(project) }
    // Only the root of the cause chain is checked, whatever wraps it.
    assertInstanceOf(NoSuchMethodError::class.java, generateSequence(failure) { it.cause }.last())

    // WARNING is sent as WARN, and the blocked notification does not appear at all.
    assertEquals(listOf("Done" to RdNotificationEntryType.WARN), sent.map { it.title to it.type })
    assertEquals(RdNotificationGroupModel("builds", RdNotificationDisplayType.BALLOON, true, null, false, "Builds"), model.groups["builds"])
    // Firing the link on the client calls the listener, with the href as the event's description.
    sent[0].hyperlinkActivated.fire("log")
    assertEquals(listOf<String?>("log"), links)
    // flushEdt drains queued EDT work, so the isExpired check sees any pending update. The value
    // stays false because the failed notify never tied the expiry to the client.
    shown.expire()
    flushEdt()
    assertFalse(sent[0].isExpired.value)
    // The host's placeholder component reports itself as showing.
    assertTrue(BackendNotificationsHost.getInstance(session).fakeVisibleComponent.isShowing)
    lifetime.terminate()
    project.dispose()
  }
}
