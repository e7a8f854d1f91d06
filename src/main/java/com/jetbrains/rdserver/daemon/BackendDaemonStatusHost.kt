/*
 * Polls every 500 ms while the service lives. Each tick fills the client's daemon model for each
 * editor synchronizer of the session, then schedules the next tick. A second function maps
 * heavy-process latch types to their protocol values.
 */
package com.jetbrains.rdserver.daemon

import com.intellij.util.Alarm
import com.intellij.util.HeavyProcessLatch
import com.jetbrains.rd.ide.model.HeavyProcessType
import com.jetbrains.rd.ide.model.RdDaemonModel
import com.jetbrains.rd.ide.model.daemonModel
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rdserver.core.RemoteProjectSession
import com.jetbrains.rdserver.editors.BackendEditorHost

/** Tells a client the highlighting status of each of its editors, checked again and again by an alarm. */
class BackendDaemonStatusHost(internal val session: RemoteProjectSession) : LifetimedService() {
  private val statusAlarm = Alarm()

  init {
    scheduleStatusUpdate()
  }

  private fun scheduleStatusUpdate() {
    // Each request adds the next one only after it has run, so one request is pending at a time;
    // once serviceLifetime ends, nothing is rescheduled and polling stops.
    statusAlarm.addRequest({
      if (serviceLifetime.isAlive) {
        updateStatus()
        scheduleStatusUpdate()
      }
    }, 500)
  }

  internal fun updateStatus() {
    val models = session.protocol.daemonModel.editors
    for (synchronizer in BackendEditorHost.getInstance(session).synchronizers) {
      // Models are kept by text control id, so an editor reuses its model across ticks.
      val model = models.getOrPut(synchronizer.textControlId) { RdDaemonModel() }
      // Invokes the object, which writes this editor's status into the model.
      BackendDaemonStatusHostUpdateEditorStatusClosure(synchronizer.editor, model)
    }
  }
}

/**
 * Exhaustive: a new latch type won't compile here until it is mapped.
 */
internal fun HeavyProcessLatch.Type.toModel(): HeavyProcessType = when (this) {
  HeavyProcessLatch.Type.Indexing -> HeavyProcessType.Indexing
  HeavyProcessLatch.Type.Syncing -> HeavyProcessType.Syncing
  HeavyProcessLatch.Type.Processing -> HeavyProcessType.Processing
}
