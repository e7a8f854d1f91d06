/*
 * Forwards the backend project's notifications to a remote client over the session protocol.
 * bindWithModel subscribes to the project's message bus. Each notification then passes the filter
 * extensions, has its group entered once into the protocol's group map, and is fired as a
 * NewNotificationModel. Each sent notification gets its own lifetime nested in the service
 * lifetime, which the hyperlink handler and both expiry handlers share.
 */
package com.jetbrains.rdserver.ui

import com.intellij.notification.Notification
import com.intellij.notification.NotificationDisplayType
import com.intellij.notification.NotificationGroup
import com.intellij.notification.NotificationType
import com.intellij.notification.Notifications
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.rd.util.launchOnUi
import com.jetbrains.codeWithMe.model.NewNotificationModel
import com.jetbrains.codeWithMe.model.RdNotificationDisplayType
import com.jetbrains.codeWithMe.model.notificationsModel
import com.jetbrains.ide.model.notifications.RdNotificationEntryType
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteProjectSession
import java.awt.Component
import javax.swing.JPanel

/**
 * Both INFORMATION and IDE_UPDATE map to INFO, so the client cannot tell them apart.
 */
internal fun NotificationType.toProtocol(): RdNotificationEntryType = when (this) { NotificationType.INFORMATION -> RdNotificationEntryType.INFO; NotificationType.ERROR -> RdNotificationEntryType.ERROR; NotificationType.WARNING -> RdNotificationEntryType.WARN; NotificationType.IDE_UPDATE -> RdNotificationEntryType.INFO }

/**
 * Maps each display type to the protocol value of the same name.
 */
internal fun NotificationDisplayType.toModel(): RdNotificationDisplayType = when (this) { NotificationDisplayType.BALLOON -> RdNotificationDisplayType.BALLOON; NotificationDisplayType.TOOL_WINDOW -> RdNotificationDisplayType.TOOL_WINDOW; NotificationDisplayType.STICKY_BALLOON -> RdNotificationDisplayType.STICKY_BALLOON; NotificationDisplayType.NONE -> RdNotificationDisplayType.NONE }

/** Sends the IDE notifications of a client's project to the client, and keeps their links and their expiry in step on both sides. */
class BackendNotificationsHost(internal val session: RemoteProjectSession) : LifetimedService() {
  /** Stands for the client's balloons as the context component of actions run from a notification: it counts as showing. */
  val fakeVisibleComponent: Component = object : JPanel() {
    override fun isShowing() = true
  }

  init {
    serviceLifetime.launchOnUi(action = BackendNotificationsHostClosure(this))
  }

  internal fun bindWithModel() {
    // The connection is tied to a disposable nested in the service lifetime, so the subscription
    // ends when the service does.
    session.project.messageBus.connect(serviceLifetime.createNestedDisposable()).subscribe(Notifications.TOPIC, object : Notifications {
      override fun notify(notification: Notification) = sendNotification(notification)
    })
  }

  private fun sendNotification(notification: Notification) {
    // The any call stops at the first filter extension whose check returns true, and then nothing
    // is sent.
    if (BackendNotificationFilter.EP_NAME.extensionList.any(BackendNotificationsHostSendNotificationClosure(notification))) return
    // Runs before the notification is fired, so a registered group's entry is already in the model
    // map.
    ensureGroupModelIsSent(notification.groupId)
    // Ends either with the service lifetime or when the expiry handlers end it.
    val lifetime = serviceLifetime.createNested()
    val model = convertNotification(notification, lifetime)
    // Fired only after the hyperlink handler is advised in convertNotification.
    session.protocol.notificationsModel.newNotification.fire(model)
    notification.whenExpired { lifetime.launchOnUi(action = BackendNotificationsHostExpireNotificationClosure(model, lifetime)) }
    // Expiry is observed both ways: backend expiry triggers whenExpired, and client-side expiry
    // comes in through isExpired.
    model.isExpired.advise(lifetime, BackendNotificationsHostExpireWithModelClosure(notification, lifetime))
  }

  /**
   * Copies only the group id, title, content and converted type.
   */
  private fun convertNotification(notification: Notification, lifetime: Lifetime): NewNotificationModel =
    NewNotificationModel(notification.groupId, notification.title, notification.content, notification.type.toProtocol()).apply {
      hyperlinkActivated.advise(lifetime, BackendNotificationsHostActivateHyperlinkClosure(notification))
    }

  private fun ensureGroupModelIsSent(groupId: String) {
    // For an unregistered group, no group entry is sent, but the notification itself still is.
    val group = NotificationGroup.findRegisteredGroup(groupId) ?: return
    // computeIfAbsent adds each group id once, so later notifications in the same group send no
    // new entry.
    session.protocol.notificationsModel.groups.computeIfAbsent(groupId, BackendNotificationsHostEnsureGroupModelIsSentClosure(groupId, group))
  }

  companion object {
    fun getInstance(session: RemoteProjectSession): BackendNotificationsHost = session.getService(BackendNotificationsHost::class.java)
  }
}
