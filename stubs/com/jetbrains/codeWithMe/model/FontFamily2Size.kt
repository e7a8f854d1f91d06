// Stand-in for the IDE host: protocol model, the size of a font family.
package com.jetbrains.codeWithMe.model

data class FontFamily2Size(val fontFamily: String, val size: Float)
