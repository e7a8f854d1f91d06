/*
 * Turns a backend AWT component into a control the client can show, through either lux or the
 * projector. Lux, when enabled, takes precedence: the component goes to LuxHostService, and the
 * lux id it returns is wrapped in a BeneluxView. Otherwise the component is registered with the
 * projector. A properties model then follows its minimum, maximum and preferred sizes until the
 * lifetime ends.
 */
package com.jetbrains.rdserver.lux

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeProjectorView
import com.jetbrains.ide.model.uiautomation.BeneluxView
import com.jetbrains.ide.model.uiautomation.ComponentPropertiesModel
import com.jetbrains.ide.model.uiautomation.DimensionModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteAppSession
import com.jetbrains.rdserver.lux.services.LuxHostService
import com.jetbrains.rdserver.unattendedHost.UnattendedHostProjectorSupport
import com.jetbrains.rdserver.unattendedHost.UnattendedHostUiComponentProjector
import java.awt.Component
import java.awt.Dimension
import java.beans.PropertyChangeListener

/**
 * The session argument is not used; availability depends only on the lux system property or on a
 * running projector.
 */
fun isDirectTransferAvailable(session: RemoteAppSession): Boolean {
  return LuxHostService.luxEnabled || UnattendedHostProjectorSupport.isRunningWithProjector()
}

fun createDirectTransferComponent(
  lifetime: Lifetime,
  session: RemoteAppSession,
  component: Component,
  placeholderComponent: Component? = null,
  dataContextComponent: Component? = null
): BeControl {
  // Callers must check availability first; assert only fires when JVM assertions are enabled.
  assert(isDirectTransferAvailable(session))
  return if (LuxHostService.luxEnabled) {
    // On the lux path the data context component serves as the foster parent, and the placeholder
    // is ignored.
    createLuxBeControl(lifetime, session, component, dataContextComponent)
  }
  else {
    createProjectedBeControl(component, lifetime, placeholderComponent, dataContextComponent)
  }
}

private fun createLuxBeControl(
  lifetime: Lifetime,
  session: RemoteAppSession,
  component: Component,
  fosterParent: Component? = null
): BeneluxView {
  val adapter = LuxHostService.instance(session).luxifyComponent(lifetime, component, fosterParent)

  return BeneluxView(adapter.luxId)
}

private fun createProjectedBeControl(
  component: Component,
  lifetime: Lifetime,
  placeholderComponent: Component? = null,
  fosterParent: Component? = null
): BeControl {
    val projectorId = UnattendedHostUiComponentProjector.getInstance()
      .registerComponentForProjector(lifetime, component, placeholderComponent, fosterParent)

  val model = ComponentPropertiesModel()

  // A size change event whose new value is null falls back to the component's current size of that
  // kind.
  val projectorPeerPropertiesListener = PropertyChangeListener { evt ->
    when (evt.propertyName) {
      "minimumSize" -> model.minimumSize.set((evt.newValue as Dimension? ?: component.minimumSize).toModel())
      "maximumSize" -> model.maximumSize.set((evt.newValue as Dimension? ?: component.maximumSize).toModel())
      "preferredSize" -> model.preferredSize.set((evt.newValue as Dimension? ?: component.preferredSize).toModel())
    }
  }
  component.addPropertyChangeListener(projectorPeerPropertiesListener)
  // Removing the listener when the lifetime ends stops the component from updating this model
  // afterwards.
  lifetime.onTermination {
    component.removePropertyChangeListener(projectorPeerPropertiesListener)
  }
  // Seeds the model with the current sizes, because the listener reports only later changes.
  model.minimumSize.set(component.minimumSize.toModel())
  model.maximumSize.set(component.maximumSize.toModel())
  model.preferredSize.set(component.preferredSize.toModel())

  return BeProjectorView(projectorId, model)
}

/**
 * Copies width and height, so Dimension(800, 600) becomes DimensionModel(800, 600).
 */
fun Dimension.toModel(): DimensionModel {
  return DimensionModel(
    width, height
  )
}
