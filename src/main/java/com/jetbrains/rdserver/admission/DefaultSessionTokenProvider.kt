package com.jetbrains.rdserver.admission

import java.util.UUID

// The session token that direct clients present, made once per run; no password
internal object DefaultSessionTokenProvider : () -> Pair<String, ByteArray?> {
  private val token = UUID.randomUUID().toString()

  override fun invoke(): Pair<String, ByteArray?> = Pair(token, null)
}
