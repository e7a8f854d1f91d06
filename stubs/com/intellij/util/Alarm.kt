// Stand-in for the IDE host: runs requests on the EDT after a delay.
package com.intellij.util

import com.intellij.openapi.application.ApplicationManager
import java.util.Timer
import kotlin.concurrent.schedule

class Alarm {
  private val timer = Timer("Alarm", true)

  fun addRequest(request: Runnable, delayMillis: Int) {
    timer.schedule(delayMillis.toLong()) { ApplicationManager.getApplication().invokeLater(request) }
  }
}
