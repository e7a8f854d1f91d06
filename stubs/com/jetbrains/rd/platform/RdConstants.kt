// Stand-in for the IDE host: rd constants; user names keep letters, digits, spaces and . _ - only.
package com.jetbrains.rd.platform

object RdConstants {
  @JvmField
  val notAllowedNameCharactersRegex = Regex("[^\\p{L}\\p{N} ._-]")
}
