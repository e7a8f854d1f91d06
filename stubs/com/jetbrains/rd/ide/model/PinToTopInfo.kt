// Stand-in for the IDE host: protocol data of an item pinned to top.
package com.jetbrains.rd.ide.model

data class PinToTopInfo(val parentTag: String, val memberName: String)
