/*
 * Applies a client-side text change to the host text field between the track options' before and
 * after hooks, writing to the provider's component when it is a JTextField and to the converted
 * field otherwise.
 */
package com.jetbrains.rdserver.ui.converters

import com.jetbrains.ide.model.uiautomation.BeTextBox
import javax.swing.JTextField

internal class JTextFieldConverterCompanionUpdateTextFieldClosure(
    private val trackOptions: TrackOptions,
    private val component: JTextField,
    private val beTextBox: BeTextBox
) :
    (String) -> Unit {

    override fun invoke(text: String) {
        trackOptions.beforeModelChange?.invoke()
        val modelComponent: JTextField =
            trackOptions.modelChangeComponentProvider?.invoke() as? JTextField ?: component
        // The box's current value is written, not the passed text.
        modelComponent.text = beTextBox.text.value
        trackOptions.afterModelChange?.invoke()
    }
}
