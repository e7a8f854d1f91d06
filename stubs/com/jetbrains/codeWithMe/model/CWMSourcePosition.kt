// Stand-in for the IDE host: protocol data of a line of a file.
package com.jetbrains.codeWithMe.model

data class CWMSourcePosition(val fileUrl: String, val line: Int)
