package com.jetbrains.rdserver.ui.popup.settings

import com.intellij.openapi.ui.MessageType
import com.intellij.util.ui.JBUI
import com.jetbrains.rd.ide.model.AbstractColor
import com.jetbrains.rd.ide.model.ThemeColorId
import com.jetbrains.rd.platform.colors.toModel

import java.awt.Color

internal fun encodeBorderColor(borderColor: Color): AbstractColor {
  // The theme's tooltip border is sent as a theme color id.
  if (borderColor == JBUI.CurrentTheme.Tooltip.borderColor()) {
    return ThemeColorId(com.jetbrains.rd.ide.model.ColorId.BalloonBorder)
  }
  return borderColor.toModel()
}

internal fun encodeFillColor(fillColor: Color): AbstractColor {
  // Mind the bg color is themed, just encode the ids.
  when (fillColor) {
    MessageType.INFO.popupBackground -> return ThemeColorId(com.jetbrains.rd.ide.model.ColorId.PopupInformationBg)
    MessageType.WARNING.popupBackground -> return ThemeColorId(com.jetbrains.rd.ide.model.ColorId.PopupWarningBg)
    MessageType.ERROR.popupBackground -> return ThemeColorId(com.jetbrains.rd.ide.model.ColorId.PopupErrorBg)
  }
  return fillColor.toModel()
}
