// Stand-in for the IDE host: the registry of internal settings, each given as a system property of its key.
package com.intellij.openapi.util.registry

object Registry {
  @JvmStatic
  fun `is`(key: String, defaultValue: Boolean): Boolean = System.getProperty(key)?.toBoolean() ?: defaultValue

  @JvmStatic
  fun `is`(key: String): Boolean = `is`(key, false)

  @JvmStatic
  fun stringValue(key: String): String = System.getProperty(key) ?: ""
}
