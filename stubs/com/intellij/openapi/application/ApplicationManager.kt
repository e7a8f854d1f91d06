// Stand-in for the IDE host: holds the one application.
package com.intellij.openapi.application

object ApplicationManager {
  private val application = Application()

  @JvmStatic
  fun getApplication(): Application = application
}
