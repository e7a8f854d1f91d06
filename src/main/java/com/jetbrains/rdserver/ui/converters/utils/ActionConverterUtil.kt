package com.jetbrains.rdserver.ui.converters.utils

import com.intellij.openapi.client.ClientSessionsManager
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.ide.model.ComponentId
import com.jetbrains.rd.ui.ComponentIdProviders
import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.event.ActionEvent
import java.util.concurrent.atomic.AtomicLong
import javax.swing.JComponent
import javax.swing.KeyStroke

/** Gives a converted control the behaviours of its Swing component that the client's input and actions reach. */
object ActionConverterUtil {
  private val lastId = AtomicLong()

  /** A key stroke typed on the control on the client runs the action the component registered for it. */
  fun wrapWithActionBehaviors(component: JComponent, control: BeControl, lifetime: Lifetime): BeControl {
    control.keyStroke.advise(lifetime) { text ->
      val keyStroke = KeyStroke.getKeyStroke(text) ?: return@advise
      component.getActionForKeyStroke(keyStroke)?.actionPerformed(ActionEvent(component, ActionEvent.ACTION_PERFORMED, text))
    }
    return control
  }

  /** Actions that the client runs on the control get the data context of the component: the control's id leads to it. */
  fun wrapWithDataContextBehavior(control: BeControl, component: JComponent, lifetime: Lifetime) {
    val session = ClientSessionsManager.getAppSession() ?: return
    val id = ComponentId("converted-${lastId.incrementAndGet()}")
    control.componentId.set(id)
    ComponentIdProviders.register(lifetime, session, id, component)
  }
}
