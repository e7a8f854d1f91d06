// Stand-in for the IDE host: an open project, the container of its project services; it is open until disposed.
package com.intellij.openapi.project

import com.intellij.ide.plugins.PluginDescriptorLoader
import com.intellij.openapi.components.ComponentManager

open class Project @JvmOverloads constructor(val name: String, val basePath: String? = null) : ComponentManager() {
  init {
    ProjectManager.getInstance().opened(this)
  }

  override fun getServiceImplementation(serviceClassName: String): String? = PluginDescriptorLoader.projectServices[serviceClassName]

  override fun dispose() {
    ProjectManager.getInstance().closed(this)
    super.dispose()
  }

  override fun toString() = "Project '$name'"
}
