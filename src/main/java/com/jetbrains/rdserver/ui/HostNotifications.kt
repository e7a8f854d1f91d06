/*
 * Shows the host a green balloon when little free-session time is left, and a Retry/Cancel warning
 * dialog when all sessions the plan allows are in use.
 */
package com.jetbrains.rdserver.ui

import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.Messages
import com.jetbrains.rd.platform.codeWithMe.users.UserNotifications

/** The notifications and dialogs the host user sees about sessions. */
object HostNotifications {
  /** Ids of the host's balloons, as usage statistics name them. */
  enum class DisplayId(val value: String) {
    GET_JOIN_LINK_COPIED("cwm.host.join.link.copied"),
    N_MINUTES_LEFT("cwm.host.n.minutes.left"),
  }

  enum class SessionsLimitDialogResult { RETRY, CANCEL }

  fun showNMinutesLeftNotifications(project: Project) {
    UserNotifications.showGreenNotification(project, DisplayId.N_MINUTES_LEFT.value,
                                            "Only a few minutes of the free session are left")
  }

  /**
   * Only the OK button, labelled Retry, gives RETRY; any other result, such as Cancel or closing
   * the dialog, gives CANCEL.
   */
  fun showSessionsLimitDialog(project: Project): SessionsLimitDialogResult =
    if (Messages.showOkCancelDialog(project, "All sessions your plan allows are in use. End one of them, then retry.",
                                    "Sessions Limit Reached", "Retry", "Cancel", Messages.getWarningIcon()) == Messages.OK)
      SessionsLimitDialogResult.RETRY
    else SessionsLimitDialogResult.CANCEL
}
