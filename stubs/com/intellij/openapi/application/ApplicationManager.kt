// Stand-in for the IDE host: holds the one application, which reads the plug-ins' descriptors when it starts.
package com.intellij.openapi.application

import com.intellij.ide.plugins.PluginDescriptorLoader

object ApplicationManager {
  private val application = Application().also { PluginDescriptorLoader.load() }

  @JvmStatic
  fun getApplication(): Application = application
}
