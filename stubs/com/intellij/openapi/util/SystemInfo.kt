// Stand-in for the IDE host: the operating system the IDE runs on.
package com.intellij.openapi.util

object SystemInfo {
  private val osName = System.getProperty("os.name").lowercase()

  @JvmField
  val isLinux = osName.startsWith("linux")

  @JvmField
  val isMac = osName.startsWith("mac")
}
