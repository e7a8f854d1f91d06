// Stand-in for the IDE host: the operating system and architecture a client is fetched for.
package com.intellij.codeWithMe.connection

data class ClientEnvironment(val os: String, val arch: String) {
  companion object {
    @JvmStatic
    fun current() = ClientEnvironment(System.getProperty("os.name").lowercase().substringBefore(' '), System.getProperty("os.arch"))
  }
}
