// Stand-in for the IDE host: a Swing color as protocol data.
package com.jetbrains.rd.platform.colors

import com.jetbrains.rd.ide.model.AbstractColor
import com.jetbrains.rd.ide.model.RdColor
import java.awt.Color

fun Color.toModel(): AbstractColor = RdColor(rgb)
