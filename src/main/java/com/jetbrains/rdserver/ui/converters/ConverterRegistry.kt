/*
 * Converts an AWT component into a BeControl model and decorates the result when the component is
 * a JComponent. toBeModel pins the client id in the options and converts under that client id
 * through RdConverterRegistry. For Swing components it then stores the control and the parent
 * hierarchy id as client properties, adds action behaviors, adds a margin from non-empty border
 * insets and attaches a data-context behavior when the component supplies data. Client property
 * keys come from decryptString in the same package, and toBeLabel wraps a string in a BeLabel.
 */
package com.jetbrains.rdserver.ui.converters

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.impl.DataManagerImpl
import com.intellij.openapi.actionSystem.DataProvider
import com.intellij.util.ui.JBInsets
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeSpacer
import com.jetbrains.rd.ui.bedsl.dsl.withMargin
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.ui.converters.utils.ActionConverterUtil
import com.jetbrains.rdserver.ui.converters.utils.BeScaleUtil
import java.awt.Component
import javax.swing.JComponent

fun Component.toBeModel(options: TrackOptions = TrackOptions.instance, lifetime: Lifetime = Lifetime.Eternal): BeControl {
    // A JComponent whose client property under this key is exactly true is replaced by a bare
    // BeSpacer and is neither converted nor tagged; 83422510129326L.toInt() keeps only the low 32
    // bits.
    if (this is JComponent && getClientProperty(decryptString(1360375530 - 27075, 1360375530 - 31817, 83422510129326L.toInt())) == true) return BeSpacer()
    // Conversion uses the pinned copy, but the parent hierarchy id stored below is read from the
    // original options.
    val pinnedOptions = TrackOptions.pinClientId(options)
    val control = ClientId.withExplicitClientId(pinnedOptions.clientId) {
        RdConverterRegistry.convert(this, pinnedOptions, lifetime)
    }
    if (this is JComponent) {
        putClientProperty(decryptString(1360375530 - 27080, -1360375530 - -32085, 83422510129326L.toInt()), control)
        putClientProperty(decryptString(1360375530 - 27079, -1360375530 - -18116, 83422510129326L.toInt()), options.conversionSettings.parentHierarchyId)
        val controlWithBehaviur = ActionConverterUtil.wrapWithActionBehaviors(this, control, lifetime)
        val controlWithMargins: BeControl
        // Margins are added only when some border inset is nonzero; JBInsets are descaled through
        // BeScaleUtil, while other Insets are used as raw values.
        if (!isEmptyBorder()) {
            controlWithMargins =
                controlWithBehaviur.withMargin {
                    val insets = this@toBeModel.border.getBorderInsets(this@toBeModel)
                    if (insets is JBInsets) margin(
                        BeScaleUtil.descale(insets.left),
                        BeScaleUtil.descale(insets.top),
                        BeScaleUtil.descale(insets.right),
                        BeScaleUtil.descale(insets.bottom)
                    )
                    else
                        margin(insets.left, insets.top, insets.right, insets.bottom)
                }
        }
        else controlWithMargins = controlWithBehaviur

        // Without a data provider, the margin-wrapped control is returned without the data-context
        // behavior.
        if (this !is DataProvider && DataManagerImpl.getDataProvider(this) == null) return controlWithMargins
        // The return value is not used, so the same controlWithMargins instance is returned either
        // way.
        ActionConverterUtil.wrapWithDataContextBehavior(controlWithMargins, this, lifetime)
        return controlWithMargins
    }
    // Non-Swing components get the bare converted control, with no client properties, behaviors or
    // margins.
    return control
}

/**
 * A null border or null insets count as empty; otherwise the OR of the four insets is 0 only when
 * all of them are 0.
 */
private fun JComponent.isEmptyBorder() = border?.getBorderInsets(this)?.let {
    it.left or it.right or it.top or it.bottom == 0
} ?: true

/**
 * Sets the text property of a new BeLabel(false) to the receiver string.
 */
fun String.toBeLabel() = BeLabel(false).apply {
    text.set(this@toBeLabel)
}
