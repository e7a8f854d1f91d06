// Stand-in for the IDE host: a line border with rounded corners.
package com.intellij.ui

import java.awt.Color
import javax.swing.border.LineBorder

class RoundedLineBorder(color: Color, thickness: Int) : LineBorder(color, thickness, true)
