// Stand-in for the IDE host: the stored properties of a project, by name.
package com.intellij.ide.util

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import java.util.concurrent.ConcurrentHashMap

class PropertiesComponent {
  private val values = ConcurrentHashMap<String, String>()

  fun getBoolean(name: String, defaultValue: Boolean): Boolean = values[name]?.toBoolean() ?: defaultValue

  /** Setting the default value removes the property. */
  fun setValue(name: String, value: Boolean, defaultValue: Boolean) {
    if (value == defaultValue) values.remove(name) else values[name] = value.toString()
  }

  companion object {
    @JvmStatic
    fun getInstance(project: Project): PropertiesComponent = project.service()
  }
}
