/*
 * Restarts the application: a delay of 0 logs a message and restarts at once, while any other
 * delay schedules the restart on an Alarm after that many milliseconds, without logging.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.ApplicationManager
import com.intellij.util.Alarm

internal object UnattendedHostRemoteControlHandlerRestartClosure : (Int) -> Unit {

  override fun invoke(delay: Int) =
    if (delay == 0) {
      UnattendedHostRemoteControlHandler.logger.info(logMessage)
      ApplicationManager.getApplication().restart()
    }
    else {
      Alarm().addRequest({
                           ApplicationManager.getApplication().restart()
                         }, delay)
    }

  private val logMessage: String = ""
}
