// Stand-in for the IDE host: protocol data of a color the client takes from its own theme.
package com.jetbrains.rd.ide.model

data class ThemeColorId(val colorId: ColorId) : AbstractColor()
