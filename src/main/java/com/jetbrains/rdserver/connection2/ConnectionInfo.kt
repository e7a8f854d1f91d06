/*
 * Holds one connection's details as an immutable value: a lifetime definition and a lifetime, a
 * URI, a name, an optional label and optional extra text, and an identity.
 */
package com.jetbrains.rdserver.connection2

import com.intellij.codeWithMe.q.b
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.net.URI

/**
 * Being a data class, equals, hashCode and copy are generated from all seven constructor
 * properties, including both lifetime objects and the identity.
 */
data class ConnectionInfo(val name: String,
                          val label: String?,
                          val lifetimeDefinition: LifetimeDefinition,
                          val lifetime: Lifetime,
                          val extra: String?,
                          val uri: URI,
                          val identity: b)
