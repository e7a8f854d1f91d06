// Stand-in for the IDE host: a session registered for clients to connect to, known by its key, id and name.
package com.intellij.codeWithMe.session

class SessionInfo(private val descriptor: Descriptor) {
  class Descriptor(private val key: String, private val id: String, private val name: String) {
    fun key() = key
    fun id() = id
    fun name() = name
  }

  fun descriptor() = descriptor
}
