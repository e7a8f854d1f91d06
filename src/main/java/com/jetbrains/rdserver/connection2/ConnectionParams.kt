/*
 * Bundles one connection's settings into an immutable value; only secure and compressed cannot be
 * null.
 */
package com.jetbrains.rdserver.connection2

import com.jetbrains.codeWithMe.core.ConnectionFactory

/**
 * As a data class, copy() yields variants, and instances with equal fields compare equal.
 */
data class ConnectionParams(
  val name: String?,
  val path: String?,
  val port: Int?,
  val token: String?,
  val factory: ConnectionFactory?,
  val secure: Boolean,
  val compressed: Boolean,
  val description: String?
)
