// Stand-in for the IDE host: service<T>() of a container, or of the application.
package com.intellij.openapi.components

import com.intellij.openapi.application.ApplicationManager

inline fun <reified T : Any> ComponentManager.service(): T =
  getService(T::class.java) ?: throw IllegalStateException("No service ${T::class.java.name} in $this")

inline fun <reified T : Any> service(): T = ApplicationManager.getApplication().service()
