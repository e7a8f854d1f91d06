/*
 * Detaches from a text field the property-change and action listeners that JTextFieldConverter
 * attached, once the conversion's lifetime ends. The property name is decoded once when the class
 * loads, and the converter registers its listener under that same name, so registration and
 * removal stay paired.
 */
package com.jetbrains.rdserver.ui.converters

import java.awt.event.ActionListener
import java.beans.PropertyChangeListener
import javax.swing.JTextField

/**
 * Detaches the listeners from the text field.
 */
internal class JTextFieldConverterCompanionRemoveListenersClosure(
    private val component: JTextField,
    private val propertyChangeListener: PropertyChangeListener,
    private val actionListener: ActionListener
) : () -> Unit {
    companion object {
        // Decoded once when the class is loaded
        internal val propertyName: String = run {
            val cs: CharArray = "".toCharArray()
            for (c in cs.indices) {
                val mask = when (c % 7) {
                    0 -> 10
                    1 -> 98
                    2 -> 46
                    3 -> 16
                    4 -> 72
                    5 -> 62
                    else -> 48
                }
                // Each char is XORed with 92 xor a mask picked by its index mod 7; index 8, for
                // instance, has remainder 1 and mask 98.
                cs[c] = (cs[c].code xor (92 xor mask)).toChar()
            }
            String(cs).intern()
        }
    }

    override fun invoke() {
        // The listener is removed under the name it was added with; a listener added under one
        // name is not removed under another.
        component.removePropertyChangeListener(propertyName, propertyChangeListener)
        component.removeActionListener(actionListener)
    }
}
