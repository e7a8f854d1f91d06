// Stand-in for the IDE host: protocol data of a size.
package com.jetbrains.ide.model.uiautomation

data class DimensionModel(val width: Int, val height: Int)
