package com.jetbrains.rdserver.ui.converters

import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.event.ActionListener
import java.beans.PropertyChangeListener
import javax.swing.JTextField

/** Converts a text field to a text box of the client, its text kept in step both ways. */
internal class JTextFieldConverter {
  companion object {
    fun getBeTextBox(component: JTextField, options: TrackOptions, lifetime: Lifetime): BeTextBox {
      val beTextBox = BeTextBox()
      beTextBox.text.set(component.text)
      val propertyChangeListener = PropertyChangeListener { beTextBox.text.set(component.text) }
      val actionListener = ActionListener { beTextBox.text.set(component.text) }
      // registered under the name that the teardown removes
      component.addPropertyChangeListener(JTextFieldConverterCompanionRemoveListenersClosure.propertyName, propertyChangeListener)
      component.addActionListener(actionListener)
      beTextBox.text.change.advise(lifetime, JTextFieldConverterCompanionUpdateTextFieldClosure(options, component, beTextBox))
      lifetime.onTermination(JTextFieldConverterCompanionRemoveListenersClosure(component, propertyChangeListener, actionListener))
      return beTextBox
    }
  }
}
