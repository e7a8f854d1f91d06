// Stand-in for the IDE host: protocol data of an icon: its picture as PNG.
package com.jetbrains.rd.ide.model

class IconModel(val width: Int, val height: Int, val png: ByteArray)
