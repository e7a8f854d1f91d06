/*
 * Parses one lsof line as a PID; non-numeric lines yield null, and mapNotNull drops them.
 */
package com.jetbrains.rdserver.portForwarding.utils

internal object LsofInfoUtilParsePidClosure : (String) -> Int? {
  override fun invoke(it: String): Int? = it.toIntOrNull()
}
