/*
 * Once created, the service launches the binding on the UI thread under its serviceLifetime. The
 * binding adds a build view listener, and each event it receives is converted by toProtocolModel
 * and fired on the client's onBuildEvent signal.
 */
package com.jetbrains.rdserver.build

import com.intellij.build.BuildViewManager
import com.intellij.openapi.components.service
import com.intellij.openapi.rd.util.launchOnUi
import com.jetbrains.rd.ide.model.getCWMBuildModel
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.core.RemoteProjectSession

// Forwards the events of the project's build view to the client
class BuildHost(internal val session: RemoteProjectSession) : LifetimedService() {
  init {
    // The closure only calls bindWithModel, so the listener is added on the UI thread.
    serviceLifetime.launchOnUi(action = BuildHostBindWithModelClosure(this))
  }

  internal fun bindWithModel() {
    val model = session.protocol.getCWMBuildModel()
    // This service is passed as the listener's disposable, so the listener goes away when the
    // service is disposed.
    session.project.service<BuildViewManager>().addListener({ buildId, event ->
      model.onBuildEvent.fire(event.toProtocolModel(session.project, buildId))
    }, this)
  }
}
