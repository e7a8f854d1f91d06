// Stand-in for the IDE host: the id of the client (the local user or a remote guest) on whose behalf the current thread works.
package com.intellij.codeWithMe

data class ClientId(val value: String) {
  val isLocal: Boolean get() = this == localId

  override fun toString() = value

  companion object {
    private val currentId = ThreadLocal<ClientId?>()

    /** The host's own client. */
    @JvmStatic
    val localId: ClientId = ClientId("Host")

    @JvmStatic
    val currentOrNull: ClientId? get() = currentId.get()

    /** The client of the current thread; the local one when none is set. */
    @JvmStatic
    val current: ClientId get() = currentOrNull ?: localId

    @JvmStatic
    val isCurrentlyUnderLocalId: Boolean get() = current.isLocal

    /** Runs [action] with [clientId] as the current client (null: none), then restores the previous one. */
    @JvmStatic
    fun <T> withExplicitClientId(clientId: ClientId?, action: () -> T): T {
      val previous = currentId.get()
      currentId.set(clientId)
      try {
        return action()
      }
      finally {
        currentId.set(previous)
      }
    }
  }
}
