/*
 * Filter for lsof output lines that keeps those with non-whitespace content.
 */
package com.jetbrains.rdserver.portForwarding.utils

internal object LsofInfoUtilIsNonBlankLineClosure : (String) -> Boolean {
  override fun invoke(it: String): Boolean = !(it.isBlank())
}
