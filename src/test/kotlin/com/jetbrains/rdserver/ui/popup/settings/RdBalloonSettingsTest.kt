/*
 * Checks how balloon colours are encoded for a client. A colour equal to the current theme's
 * tooltip border, or to the info, warning or error popup background, becomes the matching
 * ThemeColorId.
 */
package com.jetbrains.rdserver.ui.popup.settings

import com.intellij.openapi.ui.MessageType
import com.intellij.util.ui.JBUI
import com.jetbrains.rd.ide.model.ColorId
import com.jetbrains.rd.ide.model.ThemeColorId
import com.jetbrains.rd.platform.colors.toModel
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.awt.Color

class RdBalloonSettingsTest {
  @Test
  fun `theme colors of balloons are sent as theme ids, other colors as they are`() {
    assertEquals(ThemeColorId(ColorId.BalloonBorder), encodeBorderColor(JBUI.CurrentTheme.Tooltip.borderColor()))
    // Colours that are not theme colours, here plain red and blue, are sent as their own toModel
    // values rather than as ids.
    assertEquals(Color.RED.toModel(), encodeBorderColor(Color.RED))
    assertEquals(ThemeColorId(ColorId.PopupInformationBg), encodeFillColor(MessageType.INFO.popupBackground))
    assertEquals(ThemeColorId(ColorId.PopupWarningBg), encodeFillColor(MessageType.WARNING.popupBackground))
    assertEquals(ThemeColorId(ColorId.PopupErrorBg), encodeFillColor(MessageType.ERROR.popupBackground))
    assertEquals(Color.BLUE.toModel(), encodeFillColor(Color.BLUE))
  }
}
