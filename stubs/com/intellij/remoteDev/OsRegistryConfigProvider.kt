// Stand-in for the IDE host: the administrator's settings of one group, read from system properties "<group>.<key>".
package com.intellij.remoteDev

class OsRegistryConfigProvider(private val group: String) {
  class Entry(val value: String)

  operator fun get(key: String): Entry? = System.getProperty("$group.$key")?.let(::Entry)
}
