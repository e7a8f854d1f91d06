// Stand-in for the IDE host: protocol data of a literal ARGB color.
package com.jetbrains.rd.ide.model

data class RdColor(val argb: Int) : AbstractColor()
