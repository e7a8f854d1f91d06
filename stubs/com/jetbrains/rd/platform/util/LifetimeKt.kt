// Stand-in for the IDE host: the lifetime of a project or the application, terminated when it is disposed.
package com.jetbrains.rd.platform.util

import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.rd.defineNestedLifetime
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.WeakHashMap

private val lifetimes = WeakHashMap<ComponentManager, Lifetime>()

val ComponentManager.lifetime: Lifetime
  get() = synchronized(lifetimes) { lifetimes.getOrPut(this) { defineNestedLifetime() } }
